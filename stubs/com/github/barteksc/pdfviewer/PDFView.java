// Stand-in for the PDFView of the android-pdf-viewer library, which no registry here serves: it
// shows the chosen page, rendered through the PdfiumCore stand-in at one pixel per point, as one
// image. It does not scroll or zoom.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

public class PDFView extends ImageView {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public class Configurator {
        private final Uri uri;
        private int defaultPage;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * A file that cannot be read leaves the view empty.
         */
        public void load() {
            PdfiumCore pdfiumCore = new PdfiumCore(getContext());
            try {
                PdfDocument document = pdfiumCore.newDocument(
                        getContext().getContentResolver().openFileDescriptor(uri, "r"));
                pdfiumCore.openPage(document, defaultPage);
                int width = pdfiumCore.getPageWidthPoint(document, defaultPage);
                int height = pdfiumCore.getPageHeightPoint(document, defaultPage);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                pdfiumCore.renderPageBitmap(document, bitmap, defaultPage, 0, 0, width, height);
                pdfiumCore.closeDocument(document);
                setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
