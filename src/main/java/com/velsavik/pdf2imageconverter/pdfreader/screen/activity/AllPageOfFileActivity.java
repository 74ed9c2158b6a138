/*
 * Shows each page of one PDF as a thumbnail list, lets the user pick pages, and passes the page
 * list plus a selection count to OptionActivity. onCreate reads the URI, name and path, creates
 * one empty Page per page PDFUtil counts, builds the adapter over that list, then starts one
 * LoadImageFromFileTask2 per page. Each task reports back through onLoadSuccess, which rebinds
 * just that row. Selection state lives in three places kept in step by these methods: each Page's
 * selected flag, the adapter's count and countPageSelected, and pending tasks are cancelled in
 * onDestroy.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.ads.Callback;
import com.velsavik.pdf2imageconverter.pdfreader.ads.InterAds;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseActivity;
import com.velsavik.pdf2imageconverter.pdfreader.constant.Constant;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityAllPageOfFileBinding;
import com.velsavik.pdf2imageconverter.pdfreader.model.Page;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.AllPageInFileAdapter;
import com.velsavik.pdf2imageconverter.pdfreader.task.LoadImageFromFileTask2;
import com.velsavik.pdf2imageconverter.pdfreader.util.PDFUtil;

import java.util.ArrayList;

public class AllPageOfFileActivity extends BaseActivity implements LoadImageFromFileTask2.LoadSuccess, AllPageInFileAdapter.AttackPageOfFile {

    private String name;
    private ActivityAllPageOfFileBinding binding;
    private Uri uri;
    private int countPage = 0;
    private ArrayList<Page> pages = new ArrayList<>();
    private AllPageInFileAdapter allPageInFileAdapter;
    /**
     * Kept only so onDestroy can cancel every task started by getImage.
     */
    private ArrayList<LoadImageFromFileTask2> loadImageFromFileTask2s = new ArrayList<>();
    /**
     * Selection mode, toggled by tvSelect; false at start, so the adapter is built without
     * checkboxes.
     */
    private boolean showCheckbox;
    /**
     * Direction of the next Select All tap; unSelectAll resets it to false.
     */
    private boolean isSelectAll;
    /**
     * Number shown on tvSelectedPages and sent to OptionActivity; set through
     * setTextForTextSelectedPage.
     */
    private int countPageSelected = 0;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_page_of_file);
        initBanner(binding.adViewContainer);
        getDataFromIntent();
        // Must fill pages before initData and getImage: the adapter is built over pages and
        // getImage starts one task per entry, so a page count of 0 starts none.
        getInformationOfFile();
        initData();
        getImage();
        setClick();
    }

    private void initData() {
        binding.tvName.setText(name);
        allPageInFileAdapter = new AllPageInFileAdapter(this, pages, uri, showCheckbox, this);
        binding.rclAllPage.setAdapter(allPageInFileAdapter);
        binding.tvName.setSelected(true);
    }

    private void setClick() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving selection mode also clears every selection, so entering it again starts
                // at zero.
                if (showCheckbox) {
                    binding.tvSelect.setText("Select");
                    showCheckbox = false;
                    allPageInFileAdapter.setShowCheckbox(showCheckbox);
                    showHideSelectAllButton(false);
                    unSelectAll();
                } else {
                    binding.tvSelect.setText("Cancel");
                    showCheckbox = true;
                    allPageInFileAdapter.setShowCheckbox(showCheckbox);
                    showHideSelectAllButton(true);
                }
            }
        });

        binding.tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every page is set to the opposite of isSelectAll, then the flag flips; with 5
                // pages the first tap selects all 5 and the label reads "Convert Pages (5)".
                for (int i = 0; i < pages.size(); i++) {
                    if (!isSelectAll) {
                        pages.get(i).setSelected(true);
                    } else {
                        pages.get(i).setSelected(false);
                    }
                }
                if (!isSelectAll) {
                    isSelectAll = true;
                    binding.tvSelectAll.setText("Unselected All");
                } else {
                    isSelectAll = false;
                    binding.tvSelectAll.setText("Select All");
                }
                refreshWhenSelectAll(isSelectAll);
            }
        });

        binding.tvConvertAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Convert All sends every page with the flag true, then sets countPageSelected
                // back to 0 without touching the Page flags.
                countPageSelected = pages.size();
                OptionActivity.openOptionScreen(AllPageOfFileActivity.this, path, pages, countPageSelected, true);
                countPageSelected = 0;
            }
        });

        binding.tvSelectedPages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no page selected only a toast is shown.
                if (countPageSelected > 0) {
                    OptionActivity.openOptionScreen(AllPageOfFileActivity.this, path, pages, countPageSelected, false);
                } else {
                    Toast.makeText(AllPageOfFileActivity.this, "Please choose at least 1 page", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sets the adapter count and label to all pages or none, matching the flags just written by
     * the Select All loop.
     */
    private synchronized void refreshWhenSelectAll(boolean isSelectAll) {
        if (isSelectAll) {
            allPageInFileAdapter.setCountPageSelected(pages.size());
            setTextForTextSelectedPage(pages.size());
        } else {
            allPageInFileAdapter.setCountPageSelected(0);
            setTextForTextSelectedPage(0);
        }
    }

    private void showHideSelectAllButton(boolean isShow) {
        if (isShow) {
            binding.tvSelectAll.setVisibility(View.VISIBLE);
            binding.tvConvertAll.setVisibility(View.GONE);
        } else {
            binding.tvSelectAll.setVisibility(View.GONE);
            binding.tvConvertAll.setVisibility(View.VISIBLE);
        }
    }

    private void unSelectAll() {
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setSelected(false);
        }
        allPageInFileAdapter.setCountPageSelected(0);
        setTextForTextSelectedPage(0);
        isSelectAll = false;
        binding.tvSelectAll.setText("Select All");
    }

    private void setTextForTextSelectedPage(int count) {
        // For a count of 3 the label reads "Convert Pages (3)"; countPageSelected is updated
        // together with the label.
        binding.tvSelectedPages.setText("Convert Pages (" + count + ")");
        countPageSelected = count;
    }

    private void getDataFromIntent() {
        // openActivity stores the Uri as a string, so it is parsed back here.
        uri = Uri.parse(getIntent().getStringExtra(Constant.IntentKey.URI));
        name = getIntent().getStringExtra(Constant.IntentKey.NAME);
        path = getIntent().getStringExtra(Constant.IntentKey.PATH);
    }

    private void getInformationOfFile() {
        countPage = PDFUtil.getPageCount(uri, this);
        for (int i = 0; i < countPage; i++) {
            Page page = new Page();
            pages.add(page);
        }
    }

    private void getImage() {
        for (int i = 0; i < pages.size(); i++) {
            // Position i tells onLoadSuccess which row to refresh, and setListPage hands the task
            // that position's Page.
            LoadImageFromFileTask2 loadImageFromFileTask2 = new LoadImageFromFileTask2(uri, this, i, this);
            loadImageFromFileTask2.setListPage(pages.get(i));
            loadImageFromFileTask2.execute();
            loadImageFromFileTask2s.add(loadImageFromFileTask2);
        }
    }

    public static void openActivity(Activity activity, Uri uri, String name, String path) {
        Intent intent = new Intent(activity, AllPageOfFileActivity.class);
        intent.putExtra(Constant.IntentKey.URI, uri.toString());
        intent.putExtra(Constant.IntentKey.NAME, name);
        intent.putExtra(Constant.IntentKey.PATH, path);
        activity.startActivity(intent);
    }

    @Override
    public void onLoadSuccess(int position) {
        // Only the row of the finished page is rebound.
        allPageInFileAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickPageOfFile(int pos) {
        InterAds.showAdsBreak(this, new Callback() {
            @Override
            public void callback() {
                DetailOfFileActivity.openActivity(AllPageOfFileActivity.this, uri, name, pos);
            }
        });
    }

    @Override
    public void onSelectOrUnSelectPage(int count) {
        setTextForTextSelectedPage(count);
    }

    @Override
    public void onLongClickPageOfFile(int pos) {
        // A long press acts as a tap on tvSelect, so it enters selection mode, or leaves it and
        // clears all selections if already in it.
        binding.tvSelect.performClick();
    }

    @Override
    protected void onDestroy() {
        for (int i = 0; i < loadImageFromFileTask2s.size(); i++) {
            // Each task is cancelled with interruption allowed before the activity is destroyed.
            loadImageFromFileTask2s.get(i).cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs inside the ad-break callback, not directly.
        InterAds.showAdsBreak(this, () -> super.onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        initBanner(binding.adViewContainer);
    }
}
