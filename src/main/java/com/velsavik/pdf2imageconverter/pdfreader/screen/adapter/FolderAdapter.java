/*
 * Binds a list of Folder entries to a RecyclerView, one row per folder showing its name and file
 * count. The adapter reads the list passed to its constructor directly. Each row's holder
 * remembers the folder name at bind time, so a tap reports that name to the ClickFolderListener
 * given at construction.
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
import com.velsavik.pdf2imageconverter.pdfreader.model.Folder;

import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Replaced by the constructor argument, which may be null; getItemCount then reports zero
     * rows.
     */
    private ArrayList<Folder> folders = new ArrayList<>();
    private ClickFolderListener clickFolderListener;
    /**
     * The only view type this adapter produces, so every row uses the item_folder layout.
     */
    private static final int TYPE_CONTENT = 2;

    public FolderAdapter(Context context, ArrayList<Folder> folders, ClickFolderListener clickFolderListener) {
        this.context = context;
        this.folders = folders;
        this.clickFolderListener = clickFolderListener;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT) {
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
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
        return folders == null ? 0 : folders.size();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvInformation;
        /**
         * Set in bindItem, so after a holder is recycled the click handler reports the folder it
         * now shows.
         */
        private String name;

        public ContentViewHolder(View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tvName);
            this.tvInformation = itemView.findViewById(R.id.tvInformation);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickFolderListener.onClickFolderListener(name);
                }
            });
        }

        public void bindItem(int position) {
            this.name = folders.get(position).getName();
            tvName.setText(name);
            // A folder with a count of 3 shows as "3 files".
            tvInformation.setText(folders.get(position).getCountFile() + " files");
        }
    }
}
