/*
 * Shows the images in one conversion output folder, sorted by page number, and can hand that
 * folder to another app. The intent supplies PATH (the source file) and an optional SAVE_PATH.
 * getAndSetSaveFolder works out savedPath when SAVE_PATH is missing and shows it. getImage then
 * loads that folder's images in the background with LoadAllImageFromFolder. The sorted result goes
 * into the public images field before AllImageInFolderFragment2 is placed in mainFrame.
 * getDataFromIntent must run before initData, and getAndSetSaveFolder before getImage, since each
 * step reads what the previous one set.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.databinding.DataBindingUtil;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.ads.InterAds;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseActivity;
import com.velsavik.pdf2imageconverter.pdfreader.constant.Constant;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ImageActivityBinding;
import com.velsavik.pdf2imageconverter.pdfreader.model.Image;
import com.velsavik.pdf2imageconverter.pdfreader.screen.fragment.AllImageInFolderFragment2;
import com.velsavik.pdf2imageconverter.pdfreader.task.LoadAllImageFromFolder;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ImageActivity extends BaseActivity {
    private ImageActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.image_activity);
        initBanner(binding.adViewContainer);
        getDataFromIntent();
        initData();
        setClick();
    }

    private void setClick() {
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding. btnOpenFolder.setOnClickListener(view -> openFolder());
    }

    private void initData(){
        getAndSetSaveFolder();
        getImage();
    }
    private String path;
    /**
     * Null or empty means the folder path must be derived from path; public so code outside this
     * class can read it.
     */
    public String savedPath;
    private void getDataFromIntent() {
        path = getIntent().getStringExtra(Constant.IntentKey.PATH);
        // getStringExtra returns null when the extra is absent, which is how openScreen signals
        // "derive it" for a null savedPath.
        savedPath = getIntent().getStringExtra(Constant.IntentKey.SAVE_PATH);
    }


    @Override
    public void onBackPressed() {
        InterAds.showAdsBreak(ImageActivity.this, () -> ImageActivity.super.onBackPressed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void openScreen(Activity activity, String path, String savedPath) {
        try {
            Intent intent = new Intent(activity, ImageActivity.class);
            intent.putExtra(Constant.IntentKey.PATH, path);
            // SAVE_PATH is only added when given, so its absence, not an explicit null, tells
            // getAndSetSaveFolder to derive the folder.
            if(savedPath != null){
                intent.putExtra(Constant.IntentKey.SAVE_PATH, savedPath);
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void getAndSetSaveFolder(){
        if(savedPath == null || savedPath.isEmpty()) {
            // For path "/storage/emulated/0/Docs/report.pdf" this gives "report.pdf" and savedPath
            // ".../Download/PDFToIMAGE/report.pdf/"; a path with no '/' gives lastIndexOf -1, so
            // the whole string is used.
            String filename = path.substring(path.lastIndexOf("/") + 1);
            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            savedPath = root.getAbsolutePath() +"/PDFToIMAGE/" +filename +"/";
        }
        binding.tvPath.setText(savedPath);
    }

    public List<Image> images;
    private void getImage(){
        // The loader scans savedPath; it must be given the folder and the listener before
        // execute() starts it.
        LoadAllImageFromFolder load = new LoadAllImageFromFolder(getContentResolver());
        load.setFolderPath(savedPath);
        load.setOnLoadDoneListener(new LoadAllImageFromFolder.OnLoadDoneListener() {
            @Override
            public void onLoadDone(List<Image> res) {
                // images and res are the same list object, so the sort below reorders the loaded
                // list in place.
                images = res;
                // Orders numerically, so "10.jpeg" comes after "9.jpeg" and not before "2.jpeg".
                // Every file name must be digits before its last '.' ("12.jpeg" and "12.PNG" give
                // 12), or parseInt throws NumberFormatException.
                Collections.sort(images, new Comparator<Image>() {
                    @Override
                    public int compare(Image obj1, Image obj2) {
                        // this is where it does the actual comparing
                        if(Integer.parseInt(obj1.getFileName().substring(0, obj1.getFileName().lastIndexOf('.'))) >  Integer.parseInt(obj2.getFileName().substring(0, obj2.getFileName().lastIndexOf('.')))){
                            // For "9.jpeg" against "3.png" this returns 1, so page 9 sorts after
                            // page 3; equal numbers such as "3.png" and "3.jpeg" return 0, and
                            // Collections.sort, being stable, keeps their loaded order.
                            return 1;
                        }else  if(Integer.parseInt(obj1.getFileName().substring(0, obj1.getFileName().lastIndexOf('.'))) <  Integer.parseInt(obj2.getFileName().substring(0, obj2.getFileName().lastIndexOf('.')))){
                            return -1;
                        }
                        return 0;
                    }
                });
                // The fragment transaction is posted to the main thread whichever thread delivers
                // onLoadDone, and only after the sort has finished.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // replace swaps out whatever is in mainFrame, so a later load would
                        // replace the fragment rather than stack a second one.
                        getSupportFragmentManager().beginTransaction().replace(R.id.mainFrame, new AllImageInFolderFragment2()).commit();
                    }
                });

            }

            // On a load error nothing is shown and mainFrame keeps its layout content.
            @Override
            public void onLoadError() {

            }
        });
        load.execute();
    }
    private void openFolder() {
        Uri selectedUri = Uri.parse(savedPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(selectedUri, "resource/folder");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // resolveActivityInfo returns null when no installed app handles this type, so the tap
        // does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivityInfo(getPackageManager(), 0) != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is set up again on every resume, including right after onCreate.
        initBanner(binding.adViewContainer);
    }
}
