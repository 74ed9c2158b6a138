package com.velsavik.pdf2imageconverter.pdfreader.ads;

import android.app.Activity;

/**
 * Ad breaks between screens. No ad network is part of this app, so a break shows nothing and the
 * callback runs at once.
 */
public class InterAds {

    public static void showAdsBreak(Activity activity, Callback callback) {
        callback.callback();
    }
}
