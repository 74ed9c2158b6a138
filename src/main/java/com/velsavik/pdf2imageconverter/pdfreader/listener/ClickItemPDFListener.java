package com.velsavik.pdf2imageconverter.pdfreader.listener;

import android.net.Uri;

/**
 * Reports the tapped PDF: its file uri, its name and its path.
 */
public interface ClickItemPDFListener {
    /**
     * *Click vào item của PDF viewer
     *
     */
    void onClickItemPDFListener(Uri uri, String name, String path);
}
