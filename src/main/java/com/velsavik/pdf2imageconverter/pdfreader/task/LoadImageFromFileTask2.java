/*
 * Renders one PDF page from a content uri to an RGB_565 bitmap on a background thread, at a third
 * of the page's size in points. On the main thread it stores the bitmap in the Page given by
 * setListPage, if there is one, and then reports the page index to LoadSuccess. The callback fires
 * even when rendering failed and the bitmap is null, so the call alone does not show whether the
 * page loaded.
 */
package com.velsavik.pdf2imageconverter.pdfreader.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import com.velsavik.pdf2imageconverter.pdfreader.model.Page;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.FileNotFoundException;
import java.io.IOException;

public class LoadImageFromFileTask2 extends AsyncTask<Void, Integer, Bitmap> {
    private Uri uri;
    Context context;
    private int index;
    private Page page;
    /**
     * Required: onPostExecute calls it without a null check.
     */
    private LoadSuccess loadSuccess;

    /**
     * Optional target Page. It must be set before onPostExecute runs to receive the bitmap.
     */
    public void setListPage(Page page) {
        this.page = page;
    }

    public LoadImageFromFileTask2(Uri uri, Context context, int index, LoadSuccess loadSuccess) {
        this.context = context;
        this.uri = uri;
        this.index = index;
        this.loadSuccess = loadSuccess;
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
            fileDescriptor = this.context.getContentResolver().openFileDescriptor(uri, "r");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // An early null return still reaches onPostExecute, which stores null and notifies the
            // listener.
            return null;
        }
        int pageNumber = index;
        PdfiumCore pdfiumCore = new PdfiumCore(this.context);

        try {
            PdfDocument pdfDocument = pdfiumCore.newDocument(fileDescriptor);
            // get the dimensions of the page
            pdfiumCore.openPage(pdfDocument, pageNumber);

            // Integer division by 3. For example, a 612×792 point page becomes 204×264 pixels.
            int width = pdfiumCore.getPageWidthPoint(pdfDocument, pageNumber) / 3;
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, pageNumber) / 3;

            // ARGB_8888 - best quality, high memory usage, higher possibility of OutOfMemoryError
            // RGB_565 - little worse quality, twice less memory usage
            bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.RGB_565);
            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, pageNumber, 0, 0,
                    width, height);

            pdfiumCore.closeDocument(pdfDocument); // important!

        } catch (IOException e) {
            // After an IOException the bitmap stays null.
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
        if (page != null) {
            page.setBitmap(bitmap);
        }
        // Reports the page index passed to the constructor, not a position in any list.
        loadSuccess.onLoadSuccess(index);
    }

    public interface LoadSuccess {
        public void onLoadSuccess(int index);
    }
}
