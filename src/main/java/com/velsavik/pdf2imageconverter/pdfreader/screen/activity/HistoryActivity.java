/*
 * Lists the folders under the public Downloads "PDFToIMAGE" directory and opens a tapped folder in
 * ImageActivity. onCreate binds the layout, loads the banner, reads the PATH extra, builds the
 * list adapter from a directory listing and wires the back button. Both leaving the screen and
 * opening a folder go through InterAds.showAdsBreak, and the real navigation only happens inside
 * the callback it is given.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.databinding.DataBindingUtil;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.ads.Callback;
import com.velsavik.pdf2imageconverter.pdfreader.ads.InterAds;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseActivity;
import com.velsavik.pdf2imageconverter.pdfreader.constant.Constant;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityHistoryBinding;
import com.velsavik.pdf2imageconverter.pdfreader.listener.ClickFolderListener;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.HistoryAdapter;

import java.io.File;

public class HistoryActivity extends BaseActivity {
    private ActivityHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned first, because initBanner, getAllFolder and setClick all reach
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        initBanner(binding.adViewContainer);
        getDataFromIntent();
        initData();
        setClick();
    }

    private void setClick() {
        binding.btnBack.setOnClickListener(view -> onBackPressed());
    }

    private void initData(){
        getAllFolder();
    }
    private String path;
    private void getDataFromIntent() {
        path = getIntent().getStringExtra(Constant.IntentKey.PATH);
    }


    @Override
    public void onBackPressed() {
        // The activity is only finished when InterAds invokes this callback, so closing waits on
        // the ad break.
        InterAds.showAdsBreak(HistoryActivity.this, () -> HistoryActivity.super.onBackPressed());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static entry point for other screens; any exception from building or starting the intent is
     * caught and printed, so a failed launch leaves the caller where it is.
     */
    public static void openScreen(Activity activity, String path) {
        try {
            Intent intent = new Intent(activity, HistoryActivity.class);
            intent.putExtra(Constant.IntentKey.PATH, path);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private HistoryAdapter historyAdapter;
    private void getAllFolder(){
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The listed folder is fixed under Downloads and does not depend on the PATH extra read in
        // onCreate.
        File directory = new File(root.getAbsolutePath() + "/PDFToIMAGE/");
        // The same base path is kept with a trailing slash so the click handler can append a
        // folder name directly.
        saveFolder = root.getAbsolutePath() +"/PDFToIMAGE/";
        // list() returns bare names, not full paths, in no guaranteed order, and returns null when
        // the directory is missing or unreadable; whatever it gives goes straight to the adapter.
        String[] fileList =   directory.list();
        historyAdapter = new HistoryAdapter(this,  fileList,  new ClickFolderListener() {
            @Override
            public void onClickFolderListener(String s) {
                InterAds.showAdsBreak(HistoryActivity.this, new Callback() {
                    @Override
                    public void callback() {
                        // saveFolder is set above before any click can happen. For folder
                        // "report.pdf" this gives ".../Download/PDFToIMAGE/report.pdf/".
                        // ImageActivity gets a null path here, so it uses this saved path rather
                        // than deriving one.
                        String path = saveFolder+ s +"/";
                        ImageActivity.openScreen(HistoryActivity.this, null, path);
                    }
                });

            }
        });
        binding.rclHistory.setAdapter(historyAdapter);
    }
    /**
     * Written by getAllFolder before the adapter exists and only read in the folder-click
     * callback.
     */
    private String saveFolder;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after every return from ImageActivity, so the banner is set up again
        // each time the screen comes back.
        initBanner(binding.adViewContainer);
    }
}
