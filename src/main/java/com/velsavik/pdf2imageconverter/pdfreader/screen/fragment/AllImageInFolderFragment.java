/*
 * Shows the host ImageActivity's images in a grid through ResultImageAdapter. On a tap, it opens
 * PAgeAllImageInFolderFragment at the tapped position. initView must run before initData, since
 * the adapter is built from the list initView takes from the activity.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseFragment;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.FragmentAllImageInFolderBinding;
import com.velsavik.pdf2imageconverter.pdfreader.model.Image;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.ImageActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.ResultImageAdapter;

import java.util.ArrayList;

public class AllImageInFolderFragment extends BaseFragment implements ResultImageAdapter.ClickItemImage {
    private FragmentAllImageInFolderBinding binding;
    private ResultImageAdapter resultImageAdapter;
    private ArrayList<Image> images = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_image_in_folder, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The cast requires an ImageActivity host; the fragment keeps the activity's own list
        // rather than a copy.
        images = (ArrayList<Image>) ((ImageActivity) mActivity).images;
    }

    @Override
    public void initData() {
        binding.rclAllImage.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready, so scrolling back to them does not rebind
        // them.
        binding.rclAllImage.setItemViewCacheSize(20);
        binding.rclAllImage.setDrawingCacheEnabled(true);
        binding.rclAllImage.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        resultImageAdapter = new ResultImageAdapter(mActivity, images);
        resultImageAdapter.setClickItemImage(this);
        // This class name differs from PAgeAllImageInFolderFragment's, so the adapter uses
        // item_result with square cells a third of the screen wide.
        resultImageAdapter.setType(AllImageInFolderFragment.class.getName());
        binding.rclAllImage.setAdapter(resultImageAdapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pdf_in_device;
    }

    @Override
    public void onClickItemImage(int position) {
        // The page fragment is added over mainFrame rather than replacing it, and put on the back
        // stack so Back returns to this grid.
        PAgeAllImageInFolderFragment mainScreenFragment = new PAgeAllImageInFolderFragment();
        mainScreenFragment.setPosition(position);
        mActivity.getSupportFragmentManager().beginTransaction().add(R.id.mainFrame, mainScreenFragment).addToBackStack(null).commit();
    }
}
