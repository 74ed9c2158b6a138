/*
 * Lists PDF files in a RecyclerView where each PDFItems entry is either a header row showing its
 * time string, or a file row showing name, path and a thumbnail. File rows load their thumbnail
 * through a new LoadImageFromFileTask on every bind. When tapped, they pass the uri, name and path
 * stored at bind time to the ClickItemPDFListener. The view type chosen from isHeader in
 * getItemViewType decides both which layout onCreateViewHolder inflates and which holder class
 * onBindViewHolder casts to, so the two must stay in step. openPdf renders the first page of a
 * document into an ImageView with PdfiumCore.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.listener.ClickItemPDFListener;
import com.velsavik.pdf2imageconverter.pdfreader.model.PDFItems;
import com.velsavik.pdf2imageconverter.pdfreader.task.LoadImageFromFileTask;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class PDFScanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<PDFItems> pdfItems = new ArrayList<>();
    private ClickItemPDFListener clickItemPDFListener;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CONTENT = 2;

    public PDFScanAdapter(Context context, ArrayList<PDFItems> pdfItems, ClickItemPDFListener clickItemPDFListener) {
        this.context = context;
        this.pdfItems = pdfItems;
        this.clickItemPDFListener = clickItemPDFListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A header flag on the entry selects the header layout; every other entry is a file row.
        if (pdfItems.get(position).isHeader()) {
            return TYPE_HEADER;
        }
        return TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf_file, parent, false);
            return new ContentViewHolder(view);
        }
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
            return new HeaderViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the same entry, so the cast matches the holder created for
        // that type.
        if (getItemViewType(position) == TYPE_CONTENT) {
            ((ContentViewHolder) holder).bindItem(position);
        }
        if (getItemViewType(position) == TYPE_HEADER) {
            ((HeaderViewHolder) holder).bindItem(position);
        }
    }

    @Override
    public int getItemCount() {
        return pdfItems == null ? 0 : pdfItems.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.tvHeader = itemView.findViewById(R.id.tvHeader);
        }

        public void bindItem(int position) {
            tvHeader.setText(pdfItems.get(position).getStringTime());
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvInformation;
        private ImageView pdfView;
        /**
         * Path, name and uri are captured in bindItem for the click handler, so a recycled holder
         * reports the file it currently shows.
         */
        private String path;
        private String name;
        private Uri uri;

        public ContentViewHolder(View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tvName);
            this.tvInformation = itemView.findViewById(R.id.tvInformation);
            this.pdfView = itemView.findViewById(R.id.pdfView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItemPDFListener.onClickItemPDFListener(uri, name, path);
                }
            });
        }

        public void bindItem(int position) {
            tvName.setText(pdfItems.get(position).getName());
            tvInformation.setText(pdfItems.get(position).getPath());
            // Builds a file-scheme uri from the stored path, used both by the thumbnail task and
            // by the click callback.
            uri = Uri.fromFile(new File(pdfItems.get(position).getPath()));
            path = pdfItems.get(position).getPath();
            name = pdfItems.get(position).getName();
            // Started on each bind, including rebinds of recycled holders, with the row's uri and
            // its ImageView as the target.
            LoadImageFromFileTask loadImageFromFileTask = new LoadImageFromFileTask(uri, pdfView, context, 0);
            loadImageFromFileTask.execute();
        }

    }

    /**
     * Opens the uri read-only through the content resolver; if the file is not found it logs and
     * returns, leaving the ImageView unchanged. Otherwise it opens page 0, renders it whole into a
     * bitmap and shows it, logging any IOException.
     */
    void openPdf(Uri uri, ImageView imageView) {
        ParcelFileDescriptor fileDescriptor = null;

        try {
            fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }

        PdfiumCore pdfiumCore = new PdfiumCore(context);
        try {

            PdfDocument pdfDocument = pdfiumCore.newDocument(fileDescriptor);

            pdfiumCore.openPage(pdfDocument, 0);

            // The page size in points is used directly as the pixel size, so a 612 by 792 point
            // page gives a 612 by 792 bitmap.
            int width = pdfiumCore.getPageWidthPoint(pdfDocument, 0);
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, 0);

            // RGB_565 stores 2 bytes per pixel with no alpha, so that page needs 612 x 792 x 2 =
            // 969,408 bytes.
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, 0, 0,
                    0, width, height);

            imageView.setImageBitmap(bitmap);

            pdfiumCore.closeDocument(pdfDocument);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

}
