/*
 * Lists the PDF items passed in through the launching Intent under a folder title, and on a tap
 * opens that file's page grid after an interstitial ad break. onCreate must read the Intent before
 * building the list, because the adapter is created over whatever list pdfItems refers to at that
 * moment. Back presses also go through the ad break before the screen closes.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.ads.Callback;
import com.velsavik.pdf2imageconverter.pdfreader.ads.InterAds;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseActivity;
import com.velsavik.pdf2imageconverter.pdfreader.constant.Constant;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityAllFileInFolderBinding;
import com.velsavik.pdf2imageconverter.pdfreader.listener.ClickItemPDFListener;
import com.velsavik.pdf2imageconverter.pdfreader.model.PDFItems;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.PDFScanAdapter;

import java.util.ArrayList;

public class AllFileInFolderActivity extends BaseActivity implements ClickItemPDFListener {

    private ArrayList<PDFItems> pdfItems = new ArrayList<>();
    private PDFScanAdapter pdfScanAdapter;
    private String folderName;
    private ActivityAllFileInFolderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_file_in_folder);
        initBanner(binding.adViewContainer);
        // Must run before initData: it swaps pdfItems for the Intent's list, and building the
        // adapter first would leave it on the empty initial list.
        getDataFromIntent();
        initData();
        setClick();
    }

    private void setClick() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initData() {
        binding.rclAllFile.setLayoutManager(new LinearLayoutManager(this));
        binding.rclAllFile.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows before RecyclerView recycles them.
        binding.rclAllFile.setItemViewCacheSize(20);
        binding.rclAllFile.setDrawingCacheEnabled(true);
        binding.rclAllFile.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The activity is both the context and the click listener, so row taps come back to
        // onClickItemPDFListener.
        pdfScanAdapter = new PDFScanAdapter(this, pdfItems, this);
        binding.rclAllFile.setAdapter(pdfScanAdapter);
        binding.tvName.setText(folderName);
    }

    private void getDataFromIntent() {
        folderName = getIntent().getStringExtra(Constant.IntentKey.NAME);
        pdfItems = (ArrayList<PDFItems>) getIntent().getSerializableExtra(Constant.IntentKey.FILES);
    }

    @Override
    public void onClickItemPDFListener(Uri uri, String name, String path) {
      // Navigation waits inside the callback, so AllPageOfFileActivity opens only when InterAds
      // calls it back.
      InterAds.showAdsBreak(this, new Callback() {
          @Override
          public void callback() {
              AllPageOfFileActivity.openActivity(AllFileInFolderActivity.this, uri, name, path);
          }
      });
    }

    @Override
    public void onBackPressed() {
       // The screen closes only once the ad break calls back.
       InterAds.showAdsBreak(this, () -> super.onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is set up again on every resume, so on first start it runs both here and in
        // onCreate.
        initBanner(binding.adViewContainer);
    }
}
