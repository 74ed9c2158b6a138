package com.velsavik.pdf2imageconverter.pdfreader.ads;

/**
 * Runs once an ad break is over.
 */
public interface Callback {
    void callback();
}
