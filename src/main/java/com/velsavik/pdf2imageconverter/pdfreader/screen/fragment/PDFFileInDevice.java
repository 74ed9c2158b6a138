/*
 * Lists the PDFs given to setPdfItems in a vertical list. Tapping one hands the launch of
 * AllPageOfFileActivity, with that file's uri, name and path, to InterAds.showAdsBreak as a
 * callback. The list is kept by reference, and the adapter is built on whatever list is current
 * when initData runs. reload only notifies the adapter, so later changes must be made to that same
 * list object.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.ads.Callback;
import com.velsavik.pdf2imageconverter.pdfreader.ads.InterAds;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseFragment;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.FragmentPdfInDeviceBinding;
import com.velsavik.pdf2imageconverter.pdfreader.listener.ClickItemPDFListener;
import com.velsavik.pdf2imageconverter.pdfreader.model.PDFItems;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.AllPageOfFileActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.PDFScanAdapter;

import java.util.ArrayList;

public class PDFFileInDevice extends BaseFragment implements ClickItemPDFListener {
    private FragmentPdfInDeviceBinding binding;
    private ArrayList<PDFItems> pdfItems = new ArrayList<>();
    private PDFScanAdapter pdfScanAdapter;

    public PDFFileInDevice() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pdf_in_device;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_in_device, container,
                false);
        return binding.getRoot();
    }


    /**
     * Must be called before initData. A list set afterwards never reaches the adapter, which keeps
     * the old one.
     */
    public void setPdfItems(ArrayList<PDFItems> pdfItems) {
        this.pdfItems = pdfItems;
    }


    /**
     * Does nothing before initData. It does not rebuild anything; it only redraws whatever the
     * shared list now holds.
     */
    public void reload() {
        if (pdfScanAdapter != null) {
            pdfScanAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // LinearLayoutManager lays out vertically by default, giving one file per row.
        binding.rclPDF.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rclPDF.setHasFixedSize(true);
        binding.rclPDF.setItemViewCacheSize(20);
        binding.rclPDF.setDrawingCacheEnabled(true);
        binding.rclPDF.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        pdfScanAdapter = new PDFScanAdapter(mActivity, pdfItems, this);
        binding.rclPDF.setAdapter(pdfScanAdapter);
    }

    @Override
    public void onClickItemPDFListener(Uri uri, String name, String path) {
        InterAds.showAdsBreak(mActivity, new Callback() {
            @Override
            public void callback() {
                // uri, name and path are captured from the click, so the activity opens the file
                // that was tapped even though it starts later.
                AllPageOfFileActivity.openActivity(mActivity, uri, name, path);
            }
        });
    }
}
