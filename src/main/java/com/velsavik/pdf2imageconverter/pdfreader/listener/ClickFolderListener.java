package com.velsavik.pdf2imageconverter.pdfreader.listener;

/**
 * A single callback that receives the folder path as a String.
 */
public interface ClickFolderListener {
    /**
     * *Click vào item thư mục
     *
     */
    void onClickFolderListener(String path);
}
