/*
 * Holds the per-image state for a list of local images: the uri, file name, size, date and an
 * optional thumbnail bitmap. It also holds flags for selection, header rows, uploading and upload
 * success, plus two int fields, imageStatus and indexInList. Values are read and written through
 * plain getters and setters, and the constructor starts its flags false and both ints at zero.
 */
package com.velsavik.pdf2imageconverter.pdfreader.model;

import android.graphics.Bitmap;
import android.net.Uri;

public class LocalImage {
    /**
     * *Model Image chứa cấu trúc data cho hiển thị màn hình ảnh local
     *
     */
    private boolean isChecked;
    private boolean isUpSuccess;
    private boolean isHeader;
    private boolean isSelectedBefore;
    private boolean isInUploading;
    private Uri uri;
    private Bitmap thumb;
    private String fileName, strDay;
    /**
     * date and fileSize stay 0 until they are set, because neither the constructor nor any other
     * code here assigns them.
     */
    private long date, fileSize;
    private int imageStatus;
    private int indexInList;

    /**
     * isSelectedBefore and the String and object fields are left at the Java defaults, false and
     * null.
     */
    public LocalImage() {
        this.isChecked = false;
        this.isUpSuccess = false;
        isHeader = false;
        imageStatus = 0;
        indexInList = 0;
        isInUploading = false;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isInUploading() {
        return isInUploading;
    }

    public void setInUploading(boolean inUploading) {
        isInUploading = inUploading;
    }

    public boolean isSelectedBefore() {
        return isSelectedBefore;
    }

    public void setSelectedBefore(boolean selectedBefore) {
        isSelectedBefore = selectedBefore;
    }

    public int getImageStatus() {
        return imageStatus;
    }

    public void setImageStatus(int imageStatus) {
        this.imageStatus = imageStatus;
    }

    public int getIndexInList() {
        return indexInList;
    }

    public void setIndexInList(int indexInList) {
        this.indexInList = indexInList;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getStrDay() {
        // Returns an empty string instead of null, so callers can show or compare strDay before
        // setStrDay has run.
        return strDay == null ? "" : strDay;
    }

    public void setStrDay(String strDay) {
        this.strDay = strDay;
    }

    public boolean isUpSuccess() {
        return isUpSuccess;
    }

    public void setUpSuccess(boolean upSuccess) {
        isUpSuccess = upSuccess;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * thumb may be null. The bitmap is kept by reference, so holding many LocalImage objects keeps
     * all of their bitmaps in memory.
     */
    public Bitmap getThumb() {
        return thumb;
    }

    public void setThumb(Bitmap thumb) {
        this.thumb = thumb;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
