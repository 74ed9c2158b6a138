/*
 * Shows a PDF's pages as a grid of cells whose height is a third of the screen width, drawing each
 * Page's bitmap with Glide. The adapter writes each item's selected flag straight into the list it
 * was given and keeps its own running count of checked pages. It reports that count to the
 * AttackPageOfFile listener. A tap always forwards the position to the listener. A long press
 * outside selection mode notifies the listener and then selects the page through the checkbox.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.model.Page;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.AllPageOfFileActivity;

import java.util.ArrayList;

public class AllPageInFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CONTENT = 1;
    private AttackPageOfFile clickPageOfFile;
    private Context context;
    /**
     * Running count of checked pages, moved by checkbox clicks and overwritten by
     * setCountPageSelected.
     */
    private int countPageSelected;
    private ArrayList<Page> pages;
    private boolean showCheckbox;
    private Uri uri;
    private int width = 0;

    public AllPageInFileAdapter(Context context, ArrayList<Page> pages, Uri contentUri, boolean showCheckbox, AttackPageOfFile clickPageOfFile) {
        this.context = context;
        this.pages = pages;
        this.uri = contentUri;
        this.showCheckbox = showCheckbox;
        this.clickPageOfFile = clickPageOfFile;
        DisplayMetrics metrics = new DisplayMetrics();
        ((AllPageOfFileActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.width = metrics.widthPixels;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
        notifyDataSetChanged();
    }

    public void setCountPageSelected(int selected) {
        this.countPageSelected = selected;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns TYPE_CONTENT for every position, so the null branch is not
        // reached.
        if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page, parent, false);
            return new ContentViewHolder(view);
        } else {
            return null;
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CONTENT) {
            ((ContentViewHolder) holder).bindItem(position);
        }
    }

    public int getItemCount() {
        if (this.pages == null) {
            return 0;
        }
        return this.pages.size();
    }

    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }

    public interface AttackPageOfFile {
        void onClickPageOfFile(int i);

        void onLongClickPageOfFile(int i);

        void onSelectOrUnSelectPage(int i);
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkboxSelect;
        private ImageView imgPage;
        /**
         * Position saved by bindItem and read by the listeners, so a reused holder acts on its
         * current page.
         */
        private int position;
        private RelativeLayout rootView;
        private TextView tvIndex;

        public ContentViewHolder(View itemView) {
            super(itemView);
            this.imgPage = itemView.findViewById(R.id.imgPage);
            this.tvIndex = itemView.findViewById(R.id.tvIndex);
            this.rootView = itemView.findViewById(R.id.rootView);
            this.checkboxSelect = itemView.findViewById(R.id.checkboxSelect);
            this.checkboxSelect.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Flips the page's selected flag in the shared list, moves the count by one,
                    // then reports the new count.
                    if (!pages.get(position).isSelected()) {
                        pages.get(position).setSelected(true);
                        countPageSelected = countPageSelected + 1;
                    } else {
                        pages.get(position).setSelected(false);
                        countPageSelected = countPageSelected - 1;
                    }
                    clickPageOfFile.onSelectOrUnSelectPage(countPageSelected);
                }
            });
            this.rootView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Unlike the long press, a tap always goes to onClickPageOfFile, even while
                    // checkboxes are shown, so the listener decides what a tap means in selection
                    // mode.
                    clickPageOfFile.onClickPageOfFile(position);
                }
            });
            this.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    // Outside selection mode, notifies the listener and selects the page;
                    // performClick runs the checkbox listener even while the checkbox is hidden.
                    // Returning true stops an ordinary click from following.
                    if (!showCheckbox) {
                        clickPageOfFile.onLongClickPageOfFile(position);
                        checkboxSelect.performClick();
                    }
                    return true;
                }
            });
        }

        public void bindItem(int position) {
            this.position = position;
            // A page with no bitmap is still passed to Glide, with a fixed string as the model
            // instead of a bitmap.
            if (pages.get(position).getBitmap() == null) {
                Glide.with(context).load("0").into(this.imgPage);
            } else {
                Glide.with(context).load(pages.get(position).getBitmap()).into(this.imgPage);
            }
            // The index label is 0-based: position 0 shows "0".
            this.tvIndex.setText(String.valueOf(position));
            if (width > 0) {
                ViewGroup.LayoutParams lp = this.rootView.getLayoutParams();
                // Only the height is set, to a third of the screen width (1080 px gives 360); the
                // width comes from the layout.
                lp.height = width / 3;
                this.rootView.setLayoutParams(lp);
            }
            if (showCheckbox) {
                this.checkboxSelect.setVisibility(View.VISIBLE);
            } else {
                this.checkboxSelect.setVisibility(View.GONE);
            }
            // Checked state is reset from the model on each bind because holders are reused.
            // setChecked does not fire the click listener.
            if (pages.get(position).isSelected()) {
                this.checkboxSelect.setChecked(true);
            } else {
                this.checkboxSelect.setChecked(false);
            }
        }
    }
}
