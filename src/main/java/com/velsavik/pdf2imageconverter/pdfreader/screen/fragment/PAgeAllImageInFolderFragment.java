/*
 * Shows the images held by the hosting ImageActivity in a snapping RecyclerView, with the
 * activity's saved path as a caption. The list starts at the index given by setPosition. The
 * fragment must sit in an ImageActivity, because initView and the share button both cast mActivity
 * to it. The share button is visible only while the list is idle, and it shares the first visible
 * image through PDFUtil.shareImages. The back button defers to the activity's back handling.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseFragment;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.FragmentPageBinding;
import com.velsavik.pdf2imageconverter.pdfreader.model.Image;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.ImageActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.ResultImageAdapter;
import com.velsavik.pdf2imageconverter.pdfreader.util.PDFUtil;

import java.util.ArrayList;

public class PAgeAllImageInFolderFragment extends BaseFragment implements ResultImageAdapter.ClickItemImage {
    private FragmentPageBinding binding;
    private ArrayList<Image> images = new ArrayList<>();
    private ResultImageAdapter resultImageAdapter;
    /**
     * Index of the image to scroll to. It is read once in initData, so setPosition must be called
     * before that to take effect.
     */
    private int position = 0;

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_page;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Takes the activity's own list, so the adapter and the share handler read the same items.
        // This has to happen before initData, or the adapter gets the empty starting list.
        images = (ArrayList<Image>) ((ImageActivity) mActivity).images;
    }

    @Override
    public void initData() {
        // These settings tune item caching and drawing for a list of images.
        binding.rclAllImage.setHasFixedSize(true);
        binding.rclAllImage.setItemViewCacheSize(20);
        binding.rclAllImage.setDrawingCacheEnabled(true);
        binding.rclAllImage.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        resultImageAdapter = new ResultImageAdapter(mActivity, images);
        resultImageAdapter.setClickItemImage(this);
        // The adapter is tagged with this class name, which it can use to pick its behavior for
        // this screen.
        resultImageAdapter.setType(PAgeAllImageInFolderFragment.class.getName());
        binding.rclAllImage.setAdapter(resultImageAdapter);
        // The snap helper settles each fling on one item, so when scrolling stops a single image
        // rests in view.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(binding.rclAllImage);
        // Runs after setAdapter so the target position exists in the adapter.
        binding.rclAllImage.scrollToPosition(position);
        binding.tvPath.setText(((ImageActivity) mActivity).savedPath);
        binding.rclAllImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The share button is hidden while the list is dragging or settling and reappears
                // only once scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.btnShareOneImage.setVisibility(View.VISIBLE);
                } else {
                    binding.btnShareOneImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        setClick();
    }

    private void setClick() {
        binding.btnShareOneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The position is read when the button is clicked. With an empty list this
                    // returns -1, get throws, and the catch below shows the toast instead.
                    int position = ((LinearLayoutManager) binding.rclAllImage.getLayoutManager()).findFirstVisibleItemPosition();
                    ArrayList<Uri> photoURIs = new ArrayList<>();
                    photoURIs.add(((ImageActivity) mActivity).images.get(position).getUri());
                    PDFUtil.shareImages(mActivity, photoURIs);
                } catch (Exception e) {
                    Toast.makeText(mActivity, "Something wen't wrong, please try again late!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });
    }

    /**
     * Taps on an image do nothing on this screen.
     */
    @Override
    public void onClickItemImage(int position) {

    }
}
