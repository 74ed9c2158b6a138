/*
 * Shows the outcome of a PDF-to-image conversion. It reads the total and failed page counts and
 * the source path from the launching Intent, and logs them to Firebase Analytics. It derives an
 * output folder under the public Downloads directory from the source file name. It loads that
 * folder's images on a background task, sorts them by page number and puts them in a RecyclerView
 * on the UI thread. The See all button, taps on images and Back all wait for an InterAds ad break
 * before acting. Back also posts OnBackResultScreen on the default EventBus.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.ads.Callback;
import com.velsavik.pdf2imageconverter.pdfreader.ads.InterAds;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseActivity;
import com.velsavik.pdf2imageconverter.pdfreader.constant.Constant;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivitySuccessBinding;
import com.velsavik.pdf2imageconverter.pdfreader.event.OnBackResultScreen;
import com.velsavik.pdf2imageconverter.pdfreader.model.Image;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.ResultImageAdapter;
import com.velsavik.pdf2imageconverter.pdfreader.task.LoadAllImageFromFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ResultActivity extends BaseActivity implements ResultImageAdapter.ClickItemImage {
    private ActivitySuccessBinding binding;
    /**
     * Total pages and failed pages come from the Intent extras. Both fall back to 0 when the extra
     * is absent, so a missing extra shows 0 successes and 0 errors.
     */
    private int countPage;
    private int fail;
    /**
     * Source file path from the Intent. getAndSetSaveFolder calls substring on it, so it must be
     * non-null before initData runs.
     */
    private String path;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ResultImageAdapter resultImageAdapter;
    /**
     * Output folder string ending in '/'. getImage uses it as the folder to scan.
     */
    private String savedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before getDataFromIntent, which logs an analytics event through it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_success);
        initBanner(binding.adViewContainer);
        // Extras are read first because initData uses path, countPage and fail.
        getDataFromIntent();
        initData();
        setClick();
    }

    private void setClick() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.tvSeeAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The ad break runs first, and the image screen opens only when the Callback
                // fires.
                InterAds.showAdsBreak(ResultActivity.this, new Callback() {
                    @Override
                    public void callback() {
                        ImageActivity.openScreen(ResultActivity.this, path, null);
                    }
                });
            }
        });
    }

    private void initData() {
        getAndSetSaveFolder();
        getImage();
        // The success count is derived: countPage 10 and fail 2 show 8.
        binding.tvPageSuccess.setText(String.valueOf(countPage - fail));
        binding.tvPageError.setText(String.valueOf(fail));
        binding.tvPathOfFile.setText(path);
    }

    private void getDataFromIntent() {
        countPage = getIntent().getIntExtra(Constant.IntentKey.COUNT_PAGE, 0);
        fail = getIntent().getIntExtra(Constant.IntentKey.COUNT_PAGE_FAIL, 0);
        path = getIntent().getStringExtra(Constant.IntentKey.PATH);
        try {
            Bundle bundle = new Bundle();
            // Counts are sent as strings in the result_convert event. Any exception from logging
            // is printed and does not stop the screen from loading.
            bundle.putString("count_page", String.valueOf(countPage));
            bundle.putString("fail_page", String.valueOf(fail));
            mFirebaseAnalytics.logEvent("result_convert", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving waits for the ad break. OnBackResultScreen is posted before super.onBackPressed,
        // so subscribers hear of it before the activity finishes.
        InterAds.showAdsBreak(this, () -> {
            EventBus.getDefault().post(new OnBackResultScreen());
            super.onBackPressed();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Packs countPage, fail and path under the keys getDataFromIntent reads. An exception while
     * starting the activity is printed and not passed to the caller.
     */
    public static void openScreen(Activity activity, ArrayList<Bitmap> pages, int countPage, int fail, String path) {
        try {
            Intent intent = new Intent(activity, ResultActivity.class);
            intent.putExtra(Constant.IntentKey.COUNT_PAGE, countPage);
            intent.putExtra(Constant.IntentKey.COUNT_PAGE_FAIL, fail);
            intent.putExtra(Constant.IntentKey.PATH, path);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getAndSetSaveFolder() {
        // Takes the text after the last '/': "/sdcard/Docs/report.pdf" gives "report.pdf", so the
        // folder is Downloads/PDFToIMAGE/report.pdf/. With no '/', lastIndexOf returns -1 and the
        // whole path is kept.
        String fileName = this.path.substring(this.path.lastIndexOf("/") + 1);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        binding.tvSavedFolder.setText(dir.getAbsolutePath() + "/PDFToIMAGE/" + fileName + "/");
        savedPath = dir.getAbsolutePath() + "/PDFToIMAGE/" + fileName + "/";

    }

    private void getImage() {
        // Scans savedPath through the ContentResolver. Loading starts only at execute, after the
        // listener is set.
        LoadAllImageFromFolder load = new LoadAllImageFromFolder(getContentResolver());
        load.setFolderPath(this.savedPath);
        load.setOnLoadDoneListener(new LoadAllImageFromFolder.OnLoadDoneListener() {
            @Override
            public void onLoadDone(List<Image> imageList) {
                // File names are the page number, a '.' and the format, such as "12.JPEG" or "0.PNG"
                Collections.sort(imageList, new Comparator<Image>() {
                    public int compare(Image image1, Image image2) {
                        // Compares the numeric part before the last '.', so "2.PNG" sorts before
                        // "10.PNG" where string order would put it after. A name with no '.' or a
                        // non-numeric prefix throws from substring or parseInt.
                        if (Integer.parseInt(image1.getFileName().substring(0, image1.getFileName().lastIndexOf('.'))) > Integer.parseInt(image2.getFileName().substring(0, image2.getFileName().lastIndexOf('.')))) {
                            return 1;
                        }
                        if (Integer.parseInt(image1.getFileName().substring(0, image1.getFileName().lastIndexOf('.'))) < Integer.parseInt(image2.getFileName().substring(0, image2.getFileName().lastIndexOf('.')))) {
                            return -1;
                        }
                        return 0;
                    }
                });
                // The listener may run off the main thread, so the adapter is built and attached
                // on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The raw cast needs imageList to be an ArrayList at run time.
                        resultImageAdapter = new ResultImageAdapter(ResultActivity.this, (ArrayList) imageList);
                        resultImageAdapter.setClickItemImage(ResultActivity.this);
                        resultImageAdapter.setType(ResultActivity.class.getName());
                        binding.rclImage.setAdapter(resultImageAdapter);
                    }
                });
            }

            @Override
            public void onLoadError() {

            }
        });
        load.execute();

    }

    @Override
    public void onClickItemImage(int position) {
        // Uses the same ad break and destination as the See all button.
        InterAds.showAdsBreak(this, new Callback() {
            @Override
            public void callback() {
                ImageActivity.openScreen(ResultActivity.this, path, null);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Banner setup runs again on every resume, in addition to the call in onCreate.
        initBanner(binding.adViewContainer);
    }
}
