package com.velsavik.pdf2imageconverter.pdfreader.listener;

import android.net.Uri;

/**
 * sizeString arrives as text, so any numeric comparison needs parsing first.
 */
public interface ClickItemPDFListener {
    /**
     * *Click vào item của PDF viewer
     *
     */
    void onClickItemPDFListener(Uri uri, String name, String sizeString);
}
