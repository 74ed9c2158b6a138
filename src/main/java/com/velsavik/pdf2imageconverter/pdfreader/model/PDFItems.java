package com.velsavik.pdf2imageconverter.pdfreader.model;

import java.io.Serializable;

/**
 * One row of the PDF list: either a day header, which holds only stringTime, or a file. Lists of
 * these travel in intents, hence Serializable.
 */
public class PDFItems implements Serializable {
    private boolean isHeader;
    private String stringTime;
    private String path;
    private String name;
    /**
     * Last modified, in seconds.
     */
    private long dateModified;
    /**
     * Size in bytes.
     */
    private long size;

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getStringTime() {
        return stringTime;
    }

    public void setStringTime(String stringTime) {
        this.stringTime = stringTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
