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

/**
 * Grid of rendered Page bitmaps with an optional multi-select mode. Only the tile height is fixed,
 * at a third of the screen width.
 */
public class AllPageInFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CONTENT = 1;
    private AttackPageOfFile clickPageOfFile;
    private Context context;
    private int countPageSelected;
    private ArrayList<Page> pages;
    private boolean showCheckbox;
    private Uri uri;
    private int width = 0;

    public AllPageInFileAdapter(Context context2, ArrayList<Page> pages2, Uri contentUri, boolean showCheckbox2, AttackPageOfFile clickPageOfFile2) {
        this.context = context2;
        this.pages = pages2;
        this.uri = contentUri;
        this.showCheckbox = showCheckbox2;
        this.clickPageOfFile = clickPageOfFile2;
        DisplayMetrics metrics = new DisplayMetrics();
        ((AllPageOfFileActivity) context2).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.width = metrics.widthPixels;
    }

    public void setShowCheckbox(boolean showCheckbox2) {
        this.showCheckbox = showCheckbox2;
        notifyDataSetChanged();
    }

    public void setCountPageSelected(int selected) {
        this.countPageSelected = selected;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page, parent, false);
            return new ContentViewHolder(view);
        } else {
            return null;
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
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
        return 1;
    }

    public interface AttackPageOfFile {
        void onClickPageOfFile(int i);

        void onLongClickPageOfFile(int i);

        void onSelectOrUnSelectPage(int i);
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkboxSelect;
        private ImageView imgPage;
        private int position;
        private RelativeLayout rootView;
        private TextView tvIndex;

        public ContentViewHolder(View itemView) {
            super(itemView);
            this.imgPage = (ImageView) itemView.findViewById(R.id.imgPage);
            this.tvIndex = (TextView) itemView.findViewById(R.id.tvIndex);
            this.rootView = (RelativeLayout) itemView.findViewById(R.id.rootView);
            this.checkboxSelect = (CheckBox) itemView.findViewById(R.id.checkboxSelect);
            this.checkboxSelect.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // A toggle flips the page's flag, moves the count by exactly one, then reports
                    // the new total.
                    if (!((Page) AllPageInFileAdapter.this.pages.get(ContentViewHolder.this.position)).isSelected()) {
                        ((Page) AllPageInFileAdapter.this.pages.get(ContentViewHolder.this.position)).setSelected(true);
                        AllPageInFileAdapter.this.countPageSelected = AllPageInFileAdapter.this.countPageSelected + 1;
                    } else {
                        ((Page) AllPageInFileAdapter.this.pages.get(ContentViewHolder.this.position)).setSelected(false);
                        AllPageInFileAdapter.this.countPageSelected = AllPageInFileAdapter.this.countPageSelected - 1;
                    }
                    AllPageInFileAdapter.this.clickPageOfFile.onSelectOrUnSelectPage(AllPageInFileAdapter.this.countPageSelected);
                }
            });
            this.rootView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // A tap always goes to onClickPageOfFile, even while checkboxes are shown.
                    // Only the checkbox itself toggles selection.
                    AllPageInFileAdapter.this.clickPageOfFile.onClickPageOfFile(ContentViewHolder.this.position);
                }
            });
            this.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    // Outside selection mode, the listener hears of the long press before the page
                    // is selected. Returning true keeps a click from following.
                    if (!AllPageInFileAdapter.this.showCheckbox) {
                        AllPageInFileAdapter.this.clickPageOfFile.onLongClickPageOfFile(ContentViewHolder.this.position);
                        ContentViewHolder.this.checkboxSelect.performClick();
                    }
                    return true;
                }
            });
        }

        public void bindItem(int position2) {
            this.position = position2;
            if (((Page) AllPageInFileAdapter.this.pages.get(position2)).getBitmap() == null) {
                // A page without a bitmap still gets a Glide request, which replaces any request
                // left on the recycled view.
                Glide.with(AllPageInFileAdapter.this.context).load("0").into(this.imgPage);
            } else {
                Glide.with(AllPageInFileAdapter.this.context).load(((Page) AllPageInFileAdapter.this.pages.get(position2)).getBitmap()).into(this.imgPage);
            }
            // Labels here are 0-based: position 0 shows "0".
            this.tvIndex.setText(String.valueOf(position2));
            if (AllPageInFileAdapter.this.width > 0) {
                ViewGroup.LayoutParams lp = this.rootView.getLayoutParams();
                // A width of 1080 px gives a 360 px tall tile. The width comes from the layout.
                lp.height = AllPageInFileAdapter.this.width / 3;
                this.rootView.setLayoutParams(lp);
            }
            if (AllPageInFileAdapter.this.showCheckbox) {
                this.checkboxSelect.setVisibility(View.VISIBLE);
            } else {
                this.checkboxSelect.setVisibility(View.GONE);
            }
            // The checked state is reapplied on every bind, because reused holders keep the last
            // page's state.
            if (((Page) AllPageInFileAdapter.this.pages.get(position2)).isSelected()) {
                this.checkboxSelect.setChecked(true);
            } else {
                this.checkboxSelect.setChecked(false);
            }
        }
    }
}
