/*
 * Shows each folder name from the array in an item_folder row, and when a row is tapped it passes
 * that row's name to the click listener. Each holder keeps the name it last bound. Its click
 * handler is set once, when the holder is created, and reads that name at click time, so a
 * recycled row reports the folder it shows now.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.listener.ClickFolderListener;

/**
 * Lists the output folders by name. A null array, from a folder that does not exist yet, gives no
 * rows.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ContentViewHolder> {
    private String[] folders;
    private ClickFolderListener clickFolderListener;

    public HistoryAdapter(Context context, String[] folders, ClickFolderListener clickFolderListener) {
        this.folders = folders;
        this.clickFolderListener = clickFolderListener;
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @Override
    public int getItemCount() {
        // The length is read on every call. Because of that, the row count follows the array held
        // in the field.
        return folders == null ? 0 : folders.length;
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private String name;

        public ContentViewHolder(View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tvName);
            // The lambda reads the name field when the tap happens, not when the holder is built.
            // A tap on a holder that has never been bound would pass null.
            itemView.setOnClickListener(v -> clickFolderListener.onClickFolderListener(name));
        }

        public void bindItem(int position) {
            // RecyclerView binds only positions below getItemCount, so a null array never reaches
            // this line.
            this.name = folders[position];
            tvName.setText(name);
        }
    }
}
