package com.velsavik.pdf2imageconverter.pdfreader.base;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * No ad network is part of this app, so the banner slot stays empty.
     */
    public void initBanner(FrameLayout adViewContainer) {
    }
}
