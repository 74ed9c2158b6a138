/*
 * Runs the conversion of chosen PDF pages, handing each page number with the format, quality and
 * save folder to a LoadImageThread and counting results until every page has either succeeded or
 * failed, then opening ResultActivity. In sequential mode only the first page starts up front and
 * each result, success or failure, starts the next; otherwise all threads start at once. Both
 * callbacks share countPageConverted and countPageFail, and completion is countPageConverted
 * reaching listPages.size(). The activity stays registered on the default EventBus from onCreate
 * to onDestroy, and onPause stops it accepting successful results.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseActivity;
import com.velsavik.pdf2imageconverter.pdfreader.constant.Constant;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityConvertBinding;
import com.velsavik.pdf2imageconverter.pdfreader.event.OnBackResultScreen;
import com.velsavik.pdf2imageconverter.pdfreader.task.LoadImageThread;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConvertActivity extends BaseActivity implements LoadImageThread.LoadSuccess {

    private String name;
    private Uri uri;
    /**
     * Page numbers from the Intent; its size is the total that progress counts up to.
     */
    private ArrayList<Integer> listPages = new ArrayList<>();
    private ActivityConvertBinding binding;
    private int convertType = Constant.ConvertTypeKey.sequentially;
    private ArrayList<LoadImageThread> loadImageThreads = new ArrayList<>();
    /**
     * Falls back to 90 when the Intent has no quality extra.
     */
    private int quality;
    private String typeImage;
    private boolean saveToGallery;
    private String savedPath;
    private String path;
    private int countPageConverted = 0;
    private int countPageFail = 0;
    private ArrayList<Bitmap> resultBitmap = new ArrayList<>();
    /**
     * False from onPause until onResume; onLoadSuccess drops results while it is false.
     */
    private boolean isRunning = true;

    /**
     * The dialog cannot be dismissed by back or an outside touch; its one button finishes the
     * activity.
     */
    private void showDiscontinuity() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Ops!...");
        builder.setCancelable(false);
        builder.setMessage("The conversion process is interrupted, please try again!");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.create();
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so OnBackResultScreen events reach the screen for
        // its whole life.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_convert);
        initBanner(binding.adViewContainer);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must precede initData, which reads listPages and path.
        getDataFromIntent();
        initData();
        setClick();
    }

    private void setClick() {
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initData() {
        // The bar's maximum is the page count; with 4 pages the label starts at "0/4".
        binding.progressBar.setMax(listPages.size());
        binding.tvProgress.setText("0/" + listPages.size());
        // Sets savedPath before getImage, since every thread is constructed with it.
        getAndSetSaveFolder();
        getImage();
    }

    private void getImage() {
        if (listPages == null || listPages.size() == 0) {
            Toast.makeText(this, "Something went wrong, please restart the application and try again, thank you!", Toast.LENGTH_LONG).show();
            return;
        }
        if (convertType == Constant.ConvertTypeKey.sequentially) {
            // Only the first page starts here; the rest are started one at a time by
            // startNextPageInSequence as results arrive.
            new LoadImageThread(uri, this, listPages.get(0), this, typeImage, quality, savedPath, saveToGallery).start();
        } else {
            for (int i = 0; i < listPages.size(); i++) {
                LoadImageThread loadImageThread = new LoadImageThread(uri, this, listPages.get(i), this, typeImage, quality, savedPath, saveToGallery);
                loadImageThread.start();
                // Only threads from this branch are kept, so only they receive setStop in
                // onDestroy.
                loadImageThreads.add(loadImageThread);
            }
        }
    }

    private void getDataFromIntent() {
        listPages = getIntent().getIntegerArrayListExtra(Constant.IntentKey.DATA);
        // The URI extra holds a file path: it is wrapped as a file Uri for the threads and kept as
        // raw text in path for the save folder and ResultActivity.
        uri = Uri.fromFile(new File(getIntent().getStringExtra(Constant.IntentKey.URI)));
        path = getIntent().getStringExtra(Constant.IntentKey.URI);
        Log.e("path", path);
        quality = getIntent().getIntExtra(Constant.IntentKey.QUALITY, 90);
        typeImage = getIntent().getStringExtra(Constant.IntentKey.TYPE_IMAGE);
        // An absent extra gives 0 here, not the field's initial value.
        convertType = getIntent().getIntExtra(Constant.IntentKey.CONVERT_TYPE, 0);
        saveToGallery = getIntent().getBooleanExtra(Constant.IntentKey.SAVE_TO_GALLERY, true);
    }

    /**
     * Writes the extras that getDataFromIntent reads; uri is a file path string, not a Uri string.
     */
    public static void openScreen(Activity activity, ArrayList<Integer> listPages, String uri, int quality, String typeImage, int convertType, boolean saveToGallery) {
        Intent intent = new Intent(activity, ConvertActivity.class);
        intent.putExtra(Constant.IntentKey.DATA, listPages);
        intent.putExtra(Constant.IntentKey.URI, uri);
        intent.putExtra(Constant.IntentKey.QUALITY, quality);
        intent.putExtra(Constant.IntentKey.TYPE_IMAGE, typeImage);
        intent.putExtra(Constant.IntentKey.CONVERT_TYPE, convertType);
        intent.putExtra(Constant.IntentKey.SAVE_TO_GALLERY, saveToGallery);
        activity.startActivity(intent);
    }

    @Override
    public void onLoadSuccess(int page, Bitmap bitmap) {
        try {
            // Results arriving while finishing or paused are not counted, and in sequential mode
            // the next page is not started.
            if (isFinishing() || !isRunning) return;

            // Runs before the increment, so it sees the index of the page just done: with pages
            // [3, 7, 9], the first result sees count 0 and starts page 7, then the count becomes
            // 1.
            startNextPageInSequence();
            countPageConverted++;
            binding.tvProgress.setText(countPageConverted + "/" + listPages.size());
            binding.progressBar.setProgress(countPageConverted);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Glide.with(ConvertActivity.this).load(bitmap).into(binding.imgPage);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });

            // When every page has reported, for example 3 of 3, ResultActivity opens with the
            // converted and failed counts and the source path.
            if (countPageConverted == listPages.size()) {
                ResultActivity.openScreen(this, resultBitmap, countPageConverted, countPageFail, path);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * In sequential mode, starts the page after the one just done, if there is one.
     */
    private void startNextPageInSequence() {
        // With 3 pages this starts index 1 at count 0 and index 2 at count 1, and nothing at count
        // 2.
        if (convertType == Constant.ConvertTypeKey.sequentially && countPageConverted < listPages.size() - 1) {
            new LoadImageThread(uri, this, listPages.get(countPageConverted + 1), this, typeImage, quality, savedPath, saveToGallery).start();
        }
    }

    @Override
    public void onLoadFail(int page) {
        // A failed page still advances progress, and in sequential mode starts the next page, so
        // the total can reach listPages.size() and open the result screen.
        startNextPageInSequence();
        // Unlike onLoadSuccess, this path has no isFinishing or isRunning check.
        countPageConverted++;
        countPageFail++;
        binding.tvProgress.setText(countPageConverted + "/" + listPages.size());
        binding.progressBar.setProgress(countPageConverted);
        if (countPageConverted == listPages.size()) {
            ResultActivity.openScreen(this, resultBitmap, countPageConverted, countPageFail, path);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        for (int i = 0; i < loadImageThreads.size(); i++) {
            // Asks each kept parallel thread to stop after the bus registration is dropped.
            loadImageThreads.get(i).setStop(true);
        }
    }

    @Subscribe
    public void onBackResult(OnBackResultScreen onBackResultScreen) {
        // Any OnBackResultScreen posted on the default bus closes this screen.
        finish();
    }

    private void getAndSetSaveFolder() {
        // Takes the text after the last '/': "/sdcard/Docs/a.pdf" gives "a.pdf", so pages go under
        // Download/PDFToIMAGE/a.pdf/; a path with no '/' is used whole.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        savedPath = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath()
                + "/" + "PDFToIMAGE" + "/" + fileName + "/";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops accepting results and, while pages are still left and the screen is not closing,
        // shows a dialog whose only button closes the screen.
        isRunning = false;
        // A finished run, where the count equals the size, or a closing screen shows no dialog.
        if (!isFinishing() && countPageConverted < listPages.size()) showDiscontinuity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Results are accepted again, but pages dropped while paused are not requested again.
        isRunning = true;
        initBanner(binding.adViewContainer);
    }
}
