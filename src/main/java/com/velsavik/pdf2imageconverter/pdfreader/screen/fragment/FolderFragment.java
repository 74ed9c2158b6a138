/*
 * Turns a map from folder name to PDF list into one Folder row per key and shows the rows in a
 * list. Each row holds the folder name and its file count. setHashMapPDF supplies the map, and it
 * is read again on every rebuild. initData builds the rows and the adapter, while reload rebuilds
 * the rows in place only after initData has created the adapter. Tapping a row hands the launch of
 * AllFileInFolderActivity to InterAds.showAdsBreak as a callback.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.ads.Callback;
import com.velsavik.pdf2imageconverter.pdfreader.ads.InterAds;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseFragment;
import com.velsavik.pdf2imageconverter.pdfreader.constant.Constant;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.FragmentFolderBinding;
import com.velsavik.pdf2imageconverter.pdfreader.listener.ClickFolderListener;
import com.velsavik.pdf2imageconverter.pdfreader.model.Folder;
import com.velsavik.pdf2imageconverter.pdfreader.model.PDFItems;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.AllFileInFolderActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.FolderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FolderFragment extends BaseFragment implements ClickFolderListener {
    private FragmentFolderBinding binding;
    /**
     * The same list object is given to FolderAdapter in initData, so createData clears and refills
     * it instead of replacing it, which lets notifyDataSetChanged show the new contents.
     */
    private ArrayList<Folder> folders = new ArrayList<>();
    private FolderAdapter folderAdapter;
    /**
     * Keys are folder names and values are their files. setHashMapPDF swaps the whole map, so the
     * next reload or click reads the new one.
     */
    private HashMap<String, ArrayList<PDFItems>> hashMapPDF = new HashMap<>();

    public void setHashMapPDF(HashMap<String, ArrayList<PDFItems>> hashMapPDF) {
        this.hashMapPDF = hashMapPDF;
    }

    /**
     * Does nothing before initData has created the adapter. In that case the map is read later,
     * when initData runs.
     */
    public void reload() {
        if (folderAdapter != null) {
            createData();
            folderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Row order follows HashMap iteration order, which has no fixed sequence. For example, a key
     * "Download" mapped to 3 items becomes a Folder named "Download" with count "3".
     */
    private void createData() {
        folders.clear();
        Iterator<Map.Entry<String, ArrayList<PDFItems>>> iterator = hashMapPDF.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ArrayList<PDFItems>> entry = iterator.next();
            String key = entry.getKey();
            ArrayList<PDFItems> value = entry.getValue();
            Folder folder = new Folder();
            folder.setName(key);
            folder.setCountFile(String.valueOf(value.size()));
            folders.add(folder);

        }
    }

    /**
     * onCreateView inflates R.layout.fragment_folder directly instead of using this value.
     */
    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_folder, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        createData();
        folderAdapter = new FolderAdapter(mActivity, folders, this);
        binding.rclFolder.setAdapter(folderAdapter);
    }

    @Override
    public void onClickFolderListener(String name) {
        // The intent is built only when the callback runs, and hashMapPDF.get(name) is read at
        // that moment. If the map was replaced by one without that key, the extra is null.
        InterAds.showAdsBreak(mActivity, new Callback() {
            @Override
            public void callback() {
                Intent intent = new Intent(mActivity, AllFileInFolderActivity.class);
                intent.putExtra(Constant.IntentKey.NAME, name);
                intent.putExtra(Constant.IntentKey.FILES, hashMapPDF.get(name));
                startActivity(intent);
            }
        });
    }
}
