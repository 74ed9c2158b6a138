/*
 * Displays one PDF in a vertically scrolling viewer opened at a chosen page, reached from a tap in
 * the page grid. onCreate reads the URI string, name and start page from the Intent, fills pages
 * with one empty Page per page PDFUtil counts, and then loads the viewer. Back presses pass
 * through an ad break before closing.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.ads.InterAds;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseActivity;
import com.velsavik.pdf2imageconverter.pdfreader.constant.Constant;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityDetailOfFileBinding;
import com.velsavik.pdf2imageconverter.pdfreader.model.Page;
import com.velsavik.pdf2imageconverter.pdfreader.util.PDFUtil;

import java.util.ArrayList;

public class DetailOfFileActivity extends BaseActivity {
    private String name;
    private ActivityDetailOfFileBinding binding;
    private Uri uri;
    private int countPage = 0;
    private ArrayList<Page> pages = new ArrayList<>();
    private boolean showCheckbox;
    /**
     * Start page index passed from the page grid's tapped position.
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_of_file);
        initBanner(binding.adViewContainer);
        getDataFromIntent();
        // Runs before initData, using the URI that getDataFromIntent set.
        getInformationOfFile();
        initData();
        setClick();
    }

    private void initData() {
        binding.tvName.setText(name);
        // Pages scroll vertically, double-tap is enabled and the viewer opens at pos.
        binding.pdfView.fromUri(uri).swipeHorizontal(false).enableDoubletap(true).defaultPage(pos).load();
    }

    private void setClick() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getDataFromIntent() {
        uri = Uri.parse(getIntent().getStringExtra(Constant.IntentKey.URI));
        // A missing extra opens the first page.
        pos = getIntent().getIntExtra(Constant.IntentKey.POSITION, 0);
        name = getIntent().getStringExtra(Constant.IntentKey.NAME);
    }

    private void getInformationOfFile() {
        countPage = PDFUtil.getPageCount(uri, this);
        for (int i = 0; i < countPage; i++) {
            Page page = new Page();
            pages.add(page);
        }
    }

    public static void openActivity(Activity activity, Uri uri, String name, int pos) {
        Intent intent = new Intent(activity, DetailOfFileActivity.class);
        // The Uri travels as a string and getDataFromIntent parses it back.
        intent.putExtra(Constant.IntentKey.URI, uri.toString());
        intent.putExtra(Constant.IntentKey.NAME, name);
        intent.putExtra(Constant.IntentKey.POSITION, pos);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is deferred into the ad-break callback.
        InterAds.showAdsBreak(this, () -> super.onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the banner on each resume as well as in onCreate.
        initBanner(binding.adViewContainer);
    }
}
