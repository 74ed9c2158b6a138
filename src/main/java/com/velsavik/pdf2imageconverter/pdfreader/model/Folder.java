package com.velsavik.pdf2imageconverter.pdfreader.model;

/**
 * A folder that holds PDF files, with the number of those files as text.
 */
public class Folder {
    private String name;
    private String countFile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountFile() {
        return countFile;
    }

    public void setCountFile(String countFile) {
        this.countFile = countFile;
    }
}
