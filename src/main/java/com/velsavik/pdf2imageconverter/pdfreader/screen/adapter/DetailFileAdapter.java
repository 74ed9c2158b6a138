/*
 * Lists page bitmaps in rows inflated from item_detail_fail, loading each Page's bitmap into an
 * ImageView through Glide. Rows have no click handling or size changes, so each cell keeps the
 * size given by its layout.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.model.Page;

import java.util.ArrayList;

public class DetailFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CONTENT = 1;
    private Context context;
    private ArrayList<Page> pages;
    private boolean showCheckbox;
    private Uri uri;
    private int width = 0;

    /**
     * No screen width is read here, so cells keep the size from item_detail_fail.
     */
    public DetailFileAdapter(Context context, ArrayList<Page> pages, Uri uri) {
        this.context = context;
        this.pages = pages;
        this.uri = uri;
    }

    /**
     * Stores the flag and redraws every row through notifyDataSetChanged.
     */
    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns TYPE_CONTENT, so only this branch is taken.
        if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_fail, parent, false);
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

    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgPage;
        private int position;

        public ContentViewHolder(View itemView) {
            super(itemView);
            this.imgPage = itemView.findViewById(R.id.imgPage);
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
        }
    }
}
