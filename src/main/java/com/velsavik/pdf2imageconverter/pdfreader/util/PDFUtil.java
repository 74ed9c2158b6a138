/*
 * Static helpers for the converter: counting PDF pages through PdfiumCore, saving a bitmap under
 * the public Downloads folder, mapping a format name to a Bitmap encoder, and handing a list of
 * image URIs to other apps with ACTION_SEND_MULTIPLE. compressFormat is the single place that
 * decides the encoder and is used both by saveImage and by LoadImageThread.
 */
package com.velsavik.pdf2imageconverter.pdfreader.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PDFUtil {

    /**
     * Returns the page count, or 0 on IOException, as when the descriptor cannot be opened.
     */
    public static int getPageCount(Uri uri, Context context) {
        int pageCount;
        PdfiumCore pdfiumCore;
        ParcelFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
        pdfiumCore = new PdfiumCore(context);
        // Only IOException is caught here; any other exception from Pdfium propagates to the
        // caller. The document is closed only when the count succeeds.
        try {
            PdfDocument pdfDocument = pdfiumCore.newDocument(fileDescriptor);
            pdfiumCore.openPage(pdfDocument, 0);
            pageCount = pdfiumCore.getPageCount(pdfDocument);
            pdfiumCore.closeDocument(pdfDocument);
        } catch (IOException ex) {
            ex.printStackTrace();
            pageCount = 0;
        }

        return pageCount;
    }


    public static boolean saveImage(String name, Bitmap bitmap,String format,int quality) {
        // Writes to Downloads/PDFToIMAGE/<name>.<format>, in compressFormat(format), overwriting
        // any existing file. Returns false if the file could not be written.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File dir = new File(path.getAbsolutePath() + "/PDFToIMAGE/");
        dir.mkdirs();
        File myImage = new File(dir, name + "." + format);
        // try-with-resources closes the stream on every path; any Exception, including one from a
        // null bitmap, turns into false.
        try (FileOutputStream fileOutputStream = new FileOutputStream(myImage, false)) {
            Log.e("start", "ok");
            bitmap.compress(compressFormat(format), quality, fileOutputStream);
            fileOutputStream.flush();
            Log.e("logcat", "saveImageAvatar ok");
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }


    /**
     * PNG data for the "png" format and JPEG for any other, such as "JPEG" and "JPG".
     */
    public static Bitmap.CompressFormat compressFormat(String format) {
        return "png".equalsIgnoreCase(format) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    }


    public static void shareImages(Activity activity, ArrayList<Uri> list) {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
            // The MIME type is image/jpeg even for PNG files produced with the "png" format.
            shareIntent.setType("image/jpeg");

            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);

            activity.startActivity(shareIntent);
        }catch (Exception ignored){
            // The toast itself can fail, for example when called on a thread without a Looper;
            // that failure is ignored.
            try {
                Toast.makeText(activity, "Something wen't wrong, please try again late!", Toast.LENGTH_SHORT).show();
            }
            catch(Exception ignored1) {

            }
        }


    }


}
