/*
 * Shows Image entries as thumbnails loaded by Glide, with a layout chosen by a type string the
 * host sets through setType. When type equals the PAgeAllImageInFolderFragment class name, rows
 * use item_image_page at their own size. Otherwise rows use item_result and are forced into
 * squares one third of the screen width. setType must be called before the first layout pass,
 * since both onCreateViewHolder and bindItem call type.equals. The constructor requires a
 * BaseActivity context to read the screen width.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseActivity;
import com.velsavik.pdf2imageconverter.pdfreader.model.Image;
import com.velsavik.pdf2imageconverter.pdfreader.screen.fragment.PAgeAllImageInFolderFragment;

import java.util.ArrayList;

public class ResultImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<Image> pages = new ArrayList<>();
    private ClickItemImage clickItemImage;
    private String type;
    /**
     * Screen width in pixels, read once in the constructor; zero leaves the layout params
     * untouched.
     */
    private int width = 0;

    public void setClickItemImage(ClickItemImage clickItemImage) {
        this.clickItemImage = clickItemImage;
    }

    public void setType(String type) {
        this.type = type;
    }

    private static final int TYPE_CONTENT = 1;

    public ResultImageAdapter(Context context, ArrayList<Image> pages) {
        this.context = context;
        this.pages = pages;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The cast throws ClassCastException if the context is not a BaseActivity.
        BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        width = displayMetrics.widthPixels;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT) {
            View view = type.equals(PAgeAllImageInFolderFragment.class.getName()) ?
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_page, parent, false) :
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result, parent, false);
            return new ContentViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CONTENT) {
            ((ContentViewHolder) holder).bindItem(position);
        }
    }

    @Override
    public int getItemCount() {
        return pages == null ? 0 : pages.size();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgPage;
        private View rootView;
        /**
         * Set in bindItem, so the click handler reports the position this holder was last bound
         * to.
         */
        private int position;

        public ContentViewHolder(View itemView) {
            super(itemView);
            this.imgPage = itemView.findViewById(R.id.imgPage);
            this.rootView = itemView.findViewById(R.id.rootView);
            // Clicks are taken on the rootView child rather than on the whole item view.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItemImage.onClickItemImage(position);
                }
            });
        }

        public void bindItem(int position) {
            this.position = position;
            Glide.with(context).load(pages.get(position).getUri()).into(imgPage);
            if (!type.equals(PAgeAllImageInFolderFragment.class.getName()) && width > 0) {
                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                // Integer division: a 1080-pixel-wide screen gives 360 by 360 cells, and 1081
                // pixels also gives 360.
                layoutParams.height = width / 3;
                layoutParams.width = width / 3;

                rootView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Callback a host implements to learn which position was tapped.
     */
    public interface ClickItemImage {
        void onClickItemImage(int position);
    }
}
