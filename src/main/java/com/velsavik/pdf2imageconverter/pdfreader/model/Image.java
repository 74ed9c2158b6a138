/*
 * Plain holder with a getter and setter for each of its three fields and no checks, so uri and
 * fileName may hold null.
 */
package com.velsavik.pdf2imageconverter.pdfreader.model;

import android.net.Uri;

/**
 * One converted image file and whether it is chosen.
 */
public class Image {
    private Uri uri;
    private String fileName;
    /**
     * Defaults to false, so a new Image starts unselected.
     */
    private boolean isSelected;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
