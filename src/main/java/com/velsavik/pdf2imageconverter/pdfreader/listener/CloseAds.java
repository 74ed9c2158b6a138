/*
 * A single callback, onCloseAds, that takes no arguments and returns nothing.
 */
package com.velsavik.pdf2imageconverter.pdfreader.listener;

public interface CloseAds {
    void onCloseAds();
}
