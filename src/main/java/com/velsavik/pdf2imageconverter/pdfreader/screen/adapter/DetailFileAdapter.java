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

/**
 * Read-only list of page images using item_detail_fail rows. It has no click handling and no
 * selection.
 */
public class DetailFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CONTENT = 1;
    private Context context;
    private ArrayList<Page> pages;
    private boolean showCheckbox;
    private Uri uri;
    private int width = 0;

    public DetailFileAdapter(Context context2, ArrayList<Page> pages2, Uri uri2) {
        this.context = context2;
        this.pages = pages2;
        this.uri = uri2;
    }

    public void setShowCheckbox(boolean showCheckbox2) {
        this.showCheckbox = showCheckbox2;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns 1, so only this branch is taken.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_fail, parent, false);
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

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgPage;
        private int position;

        public ContentViewHolder(View itemView) {
            super(itemView);
            this.imgPage = (ImageView) itemView.findViewById(R.id.imgPage);
        }

        public void bindItem(int position2) {
            this.position = position2;
            // A page without a bitmap still gets a Glide request, which replaces any request left
            // on the recycled view.
            if (((Page) DetailFileAdapter.this.pages.get(position2)).getBitmap() == null) {
                Glide.with(DetailFileAdapter.this.context).load("0").into(this.imgPage);
            } else {
                Glide.with(DetailFileAdapter.this.context).load(((Page) DetailFileAdapter.this.pages.get(position2)).getBitmap()).into(this.imgPage);
            }
        }
    }
}
