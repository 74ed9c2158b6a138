// Stand-in for the PdfDocument of the pdfium Android library, whose native code cannot load on
// this JVM: an open document of the PdfiumCore stand-in beside it.
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }
}
