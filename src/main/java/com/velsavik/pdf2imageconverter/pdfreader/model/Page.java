package com.velsavik.pdf2imageconverter.pdfreader.model;

import android.graphics.Bitmap;

/**
 * One page of a PDF: its rendered thumbnail, null until loaded, and whether it is chosen.
 */
public class Page {
    private boolean isSelected;
    private Bitmap bitmap;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
