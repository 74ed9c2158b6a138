/*
 * Renders one page of a PDF, given by content uri and page index, to a bitmap on a background
 * thread. On the main thread it then loads the bitmap into the ImageView through Glide. If
 * setListPage supplied a list, it also stores the bitmap in the Page at the same index. The bitmap
 * is a quarter of the page size in points and uses RGB_565. When opening or rendering fails, the
 * bitmap is null, and that null is still passed to Glide and stored.
 */
package com.velsavik.pdf2imageconverter.pdfreader.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velsavik.pdf2imageconverter.pdfreader.model.Page;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class LoadImageFromFileTask extends AsyncTask<Void, Integer, Bitmap> {
    private Uri uri;
    private ImageView imageView;
    Context context;
    private int index;
    private ArrayList<Page> pages;

    /**
     * Optional. It must be set before onPostExecute runs, or no Page receives the bitmap.
     */
    public void setListPage(ArrayList<Page> pages) {
        this.pages = pages;
    }

    public LoadImageFromFileTask(Uri uri, ImageView imageView, Context context, int index) {
        this.imageView = imageView;
        this.context = context;
        this.uri = uri;
        this.index = index;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        ParcelFileDescriptor fileDescriptor = null;
        Bitmap bitmap = null;
        try {
            // If the uri cannot be opened, the task returns null right away and onPostExecute
            // still runs with that null.
            fileDescriptor = this.context.getContentResolver().openFileDescriptor(uri, "r");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        int pageNumber = index;
        PdfiumCore pdfiumCore = new PdfiumCore(this.context);

        try {
            PdfDocument pdfDocument = pdfiumCore.newDocument(fileDescriptor);
            // get the dimensions of the page
            pdfiumCore.openPage(pdfDocument, pageNumber);

            // Integer division by 4 scales the page down. For example, a 612×792 point page
            // renders as 153×198 pixels.
            int width = pdfiumCore.getPageWidthPoint(pdfDocument, pageNumber) / 4;
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, pageNumber) / 4;

            // ARGB_8888 - best quality, high memory usage, higher possibility of OutOfMemoryError
            // RGB_565 - little worse quality, twice less memory usage
            bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.RGB_565);
            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, pageNumber, 0, 0,
                    width, height);

            pdfiumCore.closeDocument(pdfDocument); // important!

        } catch (IOException e) {
            // On IOException the bitmap stays null, and that null is what onPostExecute receives.
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        try {
            Glide.with(context)
                    .load(bitmap)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (pages != null) {
                // An index past the end of pages throws here, and the empty catch swallows it, so
                // a shorter list simply never gets this bitmap.
                pages.get(index).setBitmap(bitmap);
            }
        } catch (Exception e) {

        }

    }
}
