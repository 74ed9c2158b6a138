// Stand-in for the PdfiumCore of the pdfium Android library, whose native code cannot load on
// this JVM. PDFBox reads and renders the PDF; sizes are in points, as pdfium gives them.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

public class PdfiumCore {

    public PdfiumCore(Context context) {
    }

    /**
     * Reads the whole PDF behind the descriptor, which it closes; a file that is not a readable PDF
     * throws IOException, and a missing descriptor NullPointerException.
     */
    public PdfDocument newDocument(ParcelFileDescriptor descriptor) throws IOException {
        try (FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
            return new PdfDocument(PDDocument.load(input));
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /**
     * Throws IndexOutOfBoundsException for a page the document does not have.
     */
    public long openPage(PdfDocument doc, int pageIndex) {
        doc.document.getPage(pageIndex);
        return pageIndex;
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return (int) box(doc, index).getWidth();
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return (int) box(doc, index).getHeight();
    }

    /**
     * Draws the page scaled to drawSizeX by drawSizeY pixels, on white, into the bitmap at
     * (startX, startY).
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY) throws IOException {
        PDRectangle box = box(doc, pageIndex);
        BufferedImage image = new BufferedImage(drawSizeX, drawSizeY, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setBackground(Color.WHITE);
        graphics.clearRect(0, 0, drawSizeX, drawSizeY);
        new PDFRenderer(doc.document).renderPageToGraphics(pageIndex, graphics,
                drawSizeX / box.getWidth(), drawSizeY / box.getHeight());
        graphics.dispose();
        int[] pixels = image.getRGB(0, 0, drawSizeX, drawSizeY, null, 0, drawSizeX);
        bitmap.setPixels(pixels, 0, drawSizeX, startX, startY, drawSizeX, drawSizeY);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
        }
    }

    private PDRectangle box(PdfDocument doc, int index) {
        return doc.document.getPage(index).getCropBox();
    }
}
