/*
 * Shows the host ImageActivity's images in a grid through AllImageInFolderAdapter, with a
 * selection mode for sharing chosen images. The Select button toggles checkbox mode, swapping
 * Convert All for Select All, and Select All flips every image's selected flag together. Share
 * Pages sends only the selected images and Convert All sends every image, both through
 * PDFUtil.shareImages. The selected count is kept in countPageSelected and the Share Pages label.
 * It is updated from the adapter through onSelectOrUnSelectPage and pushed back to the adapter
 * with setCountPageSelected after bulk changes. A tap opens the page viewer; a long press acts as
 * a tap on Select.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseFragment;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.FragmentAllImageInFolderBinding;
import com.velsavik.pdf2imageconverter.pdfreader.model.Image;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.ImageActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.AllImageInFolderAdapter;
import com.velsavik.pdf2imageconverter.pdfreader.util.PDFUtil;

import java.util.ArrayList;

public class AllImageInFolderFragment2 extends BaseFragment implements AllImageInFolderAdapter.AttackPageOfFile {
    private FragmentAllImageInFolderBinding binding;
    private AllImageInFolderAdapter allImageInFolderAdapter;
    private ArrayList<Image> images = new ArrayList<>();
    /**
     * Starts false and is handed to the adapter at creation, so the grid opens without checkboxes.
     */
    private boolean showCheckbox;
    /**
     * True after Select All has selected everything; unSelectAll resets it, so the next Select All
     * selects again.
     */
    private boolean isSelectAll;
    /**
     * Mirrors the number shown in the Share Pages label and gates sharing of selected pages.
     */
    private int countPageSelected = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_image_in_folder, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Requires an ImageActivity host; initView must run before initData, which builds the
        // adapter from this list.
        images = (ArrayList<Image>) ((ImageActivity) mActivity).images;
    }

    @Override
    public void initData() {
        binding.rclAllImage.setHasFixedSize(true);
        binding.rclAllImage.setItemViewCacheSize(20);
        binding.rclAllImage.setDrawingCacheEnabled(true);
        binding.rclAllImage.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        allImageInFolderAdapter = new AllImageInFolderAdapter(mActivity, images, this, showCheckbox);
        binding.rclAllImage.setAdapter(allImageInFolderAdapter);
        binding.tvPath.setText(((ImageActivity) mActivity).savedPath);
        setClick();
    }

    private void setClick() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving selection mode also clears every selection, so re-entering starts with
                // zero selected.
                if (showCheckbox) {
                    binding.tvSelect.setText("Select");
                    showCheckbox = false;
                    allImageInFolderAdapter.setShowCheckbox(showCheckbox);
                    showHideSelectAllButton(false);
                    unSelectAll();
                } else {
                    binding.tvSelect.setText("Cancel");
                    showCheckbox = true;
                    allImageInFolderAdapter.setShowCheckbox(showCheckbox);
                    showHideSelectAllButton(true);
                }
            }
        });
        binding.tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop reads isSelectAll before it is flipped below, so every image gets the
                // opposite of the current state.
                for (int i = 0; i < images.size(); i++) {
                    if (!isSelectAll) {
                        images.get(i).setSelected(true);
                    } else {
                        images.get(i).setSelected(false);
                    }
                }
                if (!isSelectAll) {
                    isSelectAll = true;
                    binding.tvSelectAll.setText("Unselected All");
                } else {
                    isSelectAll = false;
                    binding.tvSelectAll.setText("Select All");
                }
                // Called after the flip, so the adapter count and label match it: with 12 images
                // the label becomes "Share Pages (12)".
                refreshWhenSelectAll(isSelectAll);

            }
        });
        binding.tvConvertAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ArrayList<Uri> uriArrayList = new ArrayList<>();
                    // Shares every image in list order regardless of selection; any exception is
                    // shown as a toast.
                    for (int i = 0; i < images.size(); i++) {
                        uriArrayList.add(images.get(i).getUri());
                    }
                    PDFUtil.shareImages(mActivity, uriArrayList);
                    countPageSelected = 0;
                } catch (Exception e) {
                    Toast.makeText(mActivity, "Something wen't wrong, please try again late!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.tvSelectedPages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, no share is attempted and the user is asked to choose an
                // image.
                if (countPageSelected > 0) {
                    try {
                        ArrayList<Uri> uriArrayList = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            if (images.get(i).isSelected()) {
                                uriArrayList.add(images.get(i).getUri());
                            }
                        }
                        PDFUtil.shareImages(mActivity, uriArrayList);
                    } catch (Exception e) {
                        Toast.makeText(mActivity, "Something wen't wrong, please try again late!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Please choose at least 1 image", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pdf_in_device;
    }

    @Override
    public void onClickPageOfFile(int position) {
        PAgeAllImageInFolderFragment mainScreenFragment = new PAgeAllImageInFolderFragment();
        mainScreenFragment.setPosition(position);
        mActivity.getSupportFragmentManager().beginTransaction().add(R.id.mainFrame, mainScreenFragment).addToBackStack(null).commit();
    }

    @Override
    public void onSelectOrUnSelectPage(int size) {
        setTextForTextSelectedPage(size);
    }

    @Override
    public void onLongClickPageOfFile(int position) {
        // Reuses the Select handler, so a long press enters selection mode, or leaves it and
        // clears selections if it is already on.
        binding.tvSelect.performClick();
    }

    private void showHideSelectAllButton(boolean b) {
        // Selection mode shows Select All in place of Convert All; leaving it restores Convert
        // All.
        if (b) {
            binding.tvSelectAll.setVisibility(View.VISIBLE);
            binding.tvConvertAll.setVisibility(View.GONE);
        } else {
            binding.tvSelectAll.setVisibility(View.GONE);
            binding.tvConvertAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the image flags, the adapter count, the label and the Select All toggle together, so
     * none of them is left out of step.
     */
    private void unSelectAll() {
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setSelected(false);
        }
        allImageInFolderAdapter.setCountPageSelected(0);
        setTextForTextSelectedPage(0);
        isSelectAll = false;
        binding.tvSelectAll.setText("Select All");
    }

    /**
     * Keeps the Share Pages label and countPageSelected in step; for example, 3 shows "Share Pages
     * (3)".
     */
    private void setTextForTextSelectedPage(int item) {
        binding.tvSelectedPages.setText("Share Pages (" + item + ")");
        countPageSelected = item;
    }

    private synchronized void refreshWhenSelectAll(boolean isSelectAll) {
        if (isSelectAll) {
            // Bulk selection sets the count to the full list size, for example 12, or to 0 when
            // clearing.
            allImageInFolderAdapter.setCountPageSelected(images.size());
            setTextForTextSelectedPage(images.size());
        } else {
            allImageInFolderAdapter.setCountPageSelected(0);
            setTextForTextSelectedPage(0);
        }
    }
}
