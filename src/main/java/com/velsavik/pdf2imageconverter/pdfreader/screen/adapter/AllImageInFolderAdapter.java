/*
 * Shows a grid of folder images, loaded by Glide from each Image's URI into square cells a third
 * of the screen wide. Cells have a selection mode with checkboxes. The adapter writes each item's
 * selected flag straight into the list it was given and keeps its own running count of checked
 * items. It reports that count to the AttackPageOfFile listener. A tap opens the page outside
 * selection mode and toggles the checkbox inside it; a long press outside selection mode both
 * notifies the listener and selects the item.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseActivity;
import com.velsavik.pdf2imageconverter.pdfreader.model.Image;

import java.util.ArrayList;

public class AllImageInFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CONTENT = 1;
    private ArrayList<Image> pages;
    private Context context;
    private boolean showCheckbox;
    /**
     * Running count of checked items, moved by each checkbox click and overwritten by
     * setCountPageSelected. This is the value onSelectOrUnSelectPage receives.
     */
    private int countPageSelected;
    private AttackPageOfFile clickPageOfFile;
    /**
     * Screen width in pixels. At 0 the cell size is left to the layout.
     */
    private int width = 0;
    private String type;
    private ClickItemImage clickItemImage;

    public AllImageInFolderAdapter(Context context, ArrayList<Image> pages, AttackPageOfFile clickPageOfFile, boolean showCheckBox) {
        this.context = context;
        this.pages = pages;
        this.clickPageOfFile = clickPageOfFile;
        this.showCheckbox = showCheckBox;
        DisplayMetrics metrics = new DisplayMetrics();
        ((BaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;

    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
        notifyDataSetChanged();
    }

    /**
     * Lets the owner reset the count, for example to 0 after clearing selections, and redraws
     * every row.
     */
    public void setCountPageSelected(int selected) {
        this.countPageSelected = selected;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns TYPE_CONTENT, so only this branch is taken.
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
        // A null list shows as empty rather than failing.
        if (this.pages == null) {
            return 0;
        }
        return this.pages.size();
    }

    public void setClickItemImage(ClickItemImage clickItemImage) {
        this.clickItemImage = clickItemImage;
    }


    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }

    public interface AttackPageOfFile {
        void onClickPageOfFile(int i);

        void onLongClickPageOfFile(int i);

        void onSelectOrUnSelectPage(int i);
    }



    public interface ClickItemImage {
        void onClickItemImage(int position);
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkboxSelect;
        private ImageView imgPage;
        /**
         * Adapter position saved by bindItem. The listeners, set once in the constructor, read it,
         * so a recycled holder acts on its current item.
         */
        private int position;
        private View rootView;
        private TextView tvIndex;

        public ContentViewHolder(View itemView) {
            super(itemView);
            this.tvIndex = itemView.findViewById(R.id.tvIndex);
            this.rootView = itemView.findViewById(R.id.rootView);
            this.checkboxSelect = itemView.findViewById(R.id.checkboxSelect);
            this.imgPage = itemView.findViewById(R.id.imgPage);
            this.checkboxSelect.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Flips the item's selected flag in the shared list, moves the count by one,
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
                    // Outside selection mode a tap opens the page. Inside it, the tap goes through
                    // the checkbox so the toggle and the count change in one place.
                    if (!showCheckbox) {
                        clickPageOfFile.onClickPageOfFile(position);
                    } else {
                        checkboxSelect.performClick();
                    }
                }
            });
            this.rootView.setOnLongClickListener(new View.OnLongClickListener() {


                public boolean onLongClick(View view) {
                    if (!showCheckbox) {
                        // Notifies the listener, then selects this item; performClick runs the
                        // checkbox listener even while the checkbox is hidden. Returning true
                        // consumes the press, so no ordinary click follows.
                        clickPageOfFile.onLongClickPageOfFile(position);
                        checkboxSelect.performClick();
                    }
                    return true;
                }
            });
        }

        public void bindItem(int position) {
            this.position = position;
            Glide.with(context).load(pages.get(position).getUri()).into(this.imgPage);
            // The label is 1-based: position 0 shows "1".
            this.tvIndex.setText(String.valueOf(position + 1));
            if (width > 0) {
                ViewGroup.LayoutParams lp = this.rootView.getLayoutParams();
                // Makes a square cell a third of the screen width: 1080 px gives 360 by 360.
                lp.height = width / 3;
                lp.width = width / 3;
                this.rootView.setLayoutParams(lp);
            }
            if (showCheckbox) {
                this.checkboxSelect.setVisibility(View.VISIBLE);
            } else {
                this.checkboxSelect.setVisibility(View.GONE);
            }
            // Checked state is reset from the model on every bind because holders are reused.
            // setChecked does not fire the click listener, so the count is untouched.
            if (pages.get(position).isSelected()) {
                this.checkboxSelect.setChecked(true);
            } else {
                this.checkboxSelect.setChecked(false);
            }
        }
    }
}
