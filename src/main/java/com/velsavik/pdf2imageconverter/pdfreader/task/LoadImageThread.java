/*
 * Turns one PDF page into an image file on a worker thread. run opens the document through the
 * ContentResolver, renders the page with PdfiumCore, checks the stop flag, writes the file,
 * optionally asks the media scanner to index it, then calls onLoadSuccess. Both callbacks run on
 * this worker thread, so a listener that touches views has to post to the main thread.
 */
package com.velsavik.pdf2imageconverter.pdfreader.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.velsavik.pdf2imageconverter.pdfreader.util.PDFUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Renders page `index` of the PDF at `uri` to a bitmap, writes it to `savePath` as
 * "<index>.<format>" in PDFUtil.compressFormat(format), optionally broadcasts a media scan, then
 * reports the bitmap. Runs entirely on this thread.
 */
public class LoadImageThread extends Thread {
    private LoadSuccess loadSuccess;
    private Uri uri;
    private Context context;
    /**
     * Read once, after rendering and just before writing; a stop set later cancels neither the
     * file nor the callback.
     */
    private boolean isStop;
    private int index;
    /**
     * Serves as the file extension as given and, through PDFUtil.compressFormat, picks the
     * encoder: "JPG" writes JPEG data to "<index>.JPG".
     */
    private String format;
    private String savePath;
    private int quality;
    private boolean saveToGallery;

    public LoadImageThread(Uri uri, Context context, int index, LoadSuccess loadSuccess, String format, int quality, String savePath, boolean saveToGallery) {
        this.context = context;
        this.uri = uri;
        this.index = index;
        this.loadSuccess = loadSuccess;
        this.format = format;
        this.quality = quality;
        this.savePath = savePath;
        this.saveToGallery = saveToGallery;
    }

    @Override
    public void run() {
        // On FileNotFoundException the descriptor stays null and run goes on, handing null to
        // newDocument; anything thrown from there on reaches the outer catch and is reported as
        // onLoadFail.
        ParcelFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        int pageNum = index;
        PdfiumCore pdfiumCore = new PdfiumCore(context);
        try {
            PdfDocument pdfDocument = pdfiumCore.newDocument(fileDescriptor);
            pdfiumCore.openPage(pdfDocument, pageNum);
            // Three pixels per point: a 612 x 792 pt page renders to 1836 x 2376, which at
            // RGB_565's 2 bytes per pixel is about 8.7 MB.
            int ZOOM = 3;
            int width = ZOOM * pdfiumCore.getPageWidthPoint(pdfDocument, pageNum);
            int height = ZOOM * pdfiumCore.getPageHeightPoint(pdfDocument, pageNum);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, pageNum, 0, 0, width, height);
            File dir = new File(savePath + "/");
            Log.e("savePath", savePath);
            // The mkdirs result is not checked; if the directory is still missing, the
            // FileOutputStream constructor throws and the page ends in onLoadFail.
            dir.mkdirs();
            File myImage = new File(dir, index + "." + format);
                try {
                    // Stopping here closes the document and returns with no file and no callback.
                    if(isStop){
                        pdfiumCore.closeDocument(pdfDocument);
                        return;
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(myImage, false);
                    bitmap.compress(PDFUtil.compressFormat(format), quality, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    Log.e("logcat", "saveImageAvatar ok");

                    // Exceptions from the broadcast, closeDocument or onLoadSuccess stop at this
                    // catch and are only logged, so once the file is written onLoadFail is not
                    // called.
                    try {
                        if (saveToGallery){
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri contentUri = Uri.fromFile(myImage);
                            mediaScanIntent.setData(contentUri);
                            context.sendBroadcast(mediaScanIntent);
                            Log.e("gallery", "ok");
                        }else {
                            Log.e("gallery", "no");
                        }
                        pdfiumCore.closeDocument(pdfDocument);
                        loadSuccess.onLoadSuccess(index,bitmap);
                    } catch (Exception e) {
                        Log.e("logcat", e.getMessage() + "");
                    }

                } catch (Exception e) {
                    Log.e("logcat", e.getMessage() + "");
                    // A page that cannot be written fails once, in the catch below.
                    throw e;
                }
        } catch (Exception ex) {
            Log.e("logcat", ex.getMessage() + "");
            loadSuccess.onLoadFail(index);
        }
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    public interface LoadSuccess {
        void onLoadSuccess(int index, Bitmap bitmap);
        void onLoadFail(int index);
    }

}
