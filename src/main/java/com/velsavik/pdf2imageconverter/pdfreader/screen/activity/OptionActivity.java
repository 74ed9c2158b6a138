/*
 * Collects conversion settings for chosen PDF pages and passes them to ConvertActivity. The
 * settings are a 0–100 quality, an image format, a sequential or simultaneous convert type, and
 * whether to save to the gallery. openOptionScreen is the entry point; it turns a list of Page
 * selections into page-index extras. onCreate registers on EventBus, reads those extras, then
 * wires the controls. The fields quality, typeImage, convertType and saveToGallery are written by
 * listeners and read only when a start button's ad callback runs. The screen stays on EventBus
 * until onDestroy and closes itself when an OnBackResultScreen event arrives.
 */
package com.velsavik.pdf2imageconverter.pdfreader.screen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.velsavik.pdf2imageconverter.pdfreader.R;
import com.velsavik.pdf2imageconverter.pdfreader.ads.Callback;
import com.velsavik.pdf2imageconverter.pdfreader.ads.InterAds;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseActivity;
import com.velsavik.pdf2imageconverter.pdfreader.constant.Constant;
import com.velsavik.pdf2imageconverter.pdfreader.constant.InputFilterMinMax;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityBeforeConvertBinding;
import com.velsavik.pdf2imageconverter.pdfreader.event.OnBackResultScreen;
import com.velsavik.pdf2imageconverter.pdfreader.model.Page;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OptionActivity extends BaseActivity {
    private ActivityBeforeConvertBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events reach this screen for its whole lifetime.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_before_convert);
        initBanner(binding.adViewContainer);
        // Must precede initData, because setDataForScreen and getAndSetSaveFolder read path,
        // totalPages and pages.
        getDataFromIntent();
        initData();
        setClick();
    }
    
    private void setClick() {
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.tvStoragePath.setOnClickListener(view -> {
        });
        // popup is built in initData, which runs before setClick, so it is never null when tapped.
        binding.layoutQuality.setOnClickListener(view -> popup.show());

        // Both start buttons do the same thing; the settings fields are read when the ad callback
        // runs, not at the moment of the tap.
        binding.tvStart.setOnClickListener(view -> {
            InterAds.showAdsBreak(OptionActivity.this, new Callback() {
                @Override
                public void callback() {
                    ConvertActivity.openScreen(OptionActivity.this, listPage, path, quality, typeImage, convertType, saveToGallery);
                }
            });
        });
        binding.btnStart2.setOnClickListener(view -> {
            InterAds.showAdsBreak(OptionActivity.this, new Callback() {
                @Override
                public void callback() {
                    ConvertActivity.openScreen(OptionActivity.this, listPage, path, quality, typeImage, convertType, saveToGallery);
                }
            });
        });
    }
    private void handleSeekBar(){
        binding.seekBarQuality.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Mirrors the slider into the text field, whose watcher sets the slider progress
                // back to the same value. The slider's value is the quality handed on.
                quality = progress;
                binding.edtQuality.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
    private void handleEdtQuality(){
        binding.edtQuality.setFilters(new InputFilter[]{ new InputFilterMinMax("0", "100")});
        binding.edtQuality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field writes "0", which re-enters this method and sets the slider
                // to 0. If it was not 0, the slider listener writes "0" again; then setProgress(0)
                // changes nothing, the slider stays silent and the cycle stops. Typing "75" ends
                // the same way after quality becomes 75.
                if(editable.toString().isEmpty())  binding.edtQuality.setText("0");
                else   binding.seekBarQuality.setProgress(Integer.parseInt(editable.toString()));

            }
        });
    }
    private void initData(){
        // Both listeners must be installed before the user can touch either control, so that
        // slider and text stay in step from the start.
        handleEdtQuality();
        handleSeekBar();
        initAndHandlePopup();
        setDataForScreen();
        setUpRadioGroup();
        getAndSetSaveFolder();
    }
    private PopupMenu popup;
    /**
     * Defaults handed to ConvertActivity until the slider or the format menu changes them.
     */
    private int quality = 90;
    private String typeImage = "JPEG";
    private void initAndHandlePopup(){
        popup = new PopupMenu(this, binding.layoutQuality);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_quality, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Any other item id leaves typeImage and the label unchanged; returning true marks
                // the click as handled.
                switch (menuItem.getItemId()){
                    case R.id.item1:
                        typeImage = "JPEG";
                        binding.tvFormat.setText("JPEG");
                        break;
                    case R.id.item2:
                        typeImage = "JPG";
                        binding.tvFormat.setText("JPG");
                        break;
                    case R.id.item3:
                        typeImage = "PNG";
                        binding.tvFormat.setText("PNG");
                        break;
                }
                return true;
            }
        });
    }

    private void handleChoosePathAction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivityForResult(Intent.createChooser(intent, "Choose directory"), 9999);
        }
    }

    private void setDataForScreen() {
        binding.tvPath.setText(path);
        // totalPages is the COUNT_PAGE extra (0 if absent), the whole document's count rather than
        // the number of selected pages.
        binding.tvCountPages.setText(totalPages + " pages");
        binding.tvPages.setText(pages);
    }

    /**
     * The empty list is replaced in getDataFromIntent; getIntegerArrayListExtra returns null if
     * PAGES is missing, though openOptionScreen always adds it.
     */
    private ArrayList<Integer> listPage = new ArrayList<>();
    private void getDataFromIntent() {
        path = getIntent().getStringExtra(Constant.IntentKey.PATH);
        totalPages = getIntent().getIntExtra(Constant.IntentKey.COUNT_PAGE, 0);
        pages = getIntent().getStringExtra(Constant.IntentKey.DATA);
        listPage = getIntent().getIntegerArrayListExtra(Constant.IntentKey.PAGES);
    }

    private int totalPages;
    private String path;
    private String pages;

    /**
     * Page indices are zero-based positions in pages. With four pages, pages 1 and 3 selected and
     * selectAll false, DATA is "1, 3, " (trailing separator kept) and PAGES is [1, 3]; with
     * selectAll it is "0, 1, 2, 3, " and [0, 1, 2, 3]. totalPages is passed through unchanged.
     */
    public static void openOptionScreen(Activity activity, String path, ArrayList<Page> pages, int totalPages, boolean selectAll) {
        Intent intent = new Intent(activity, OptionActivity.class);
        intent.putExtra(Constant.IntentKey.PATH, path);
        StringBuilder sb = new StringBuilder();
        ArrayList<Integer> list = new ArrayList<>();
        if (selectAll) {
            for (int i = 0; i < pages.size(); i++) {
                sb.append(i + ", ");
                list.add(i);
            }
        } else {
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i).isSelected()) {
                    sb.append(i + ", ");
                    list.add(i);
                }
            }
        }
        intent.putExtra(Constant.IntentKey.DATA, String.valueOf(sb));
        intent.putExtra(Constant.IntentKey.COUNT_PAGE, totalPages);
        intent.putExtra(Constant.IntentKey.PAGES, list);
        activity.startActivity(intent);
    }
    private void setUpRadioGroup() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                onConvertTypeChanged(radioGroup, i);
            }
        });
        // Each click flips saveToGallery and sets the checked state to match, so the button
        // toggles on and off; since the field starts true, the first click turns gallery saving
        // off.
        binding.rbGallery.setOnClickListener(view -> {
            if(saveToGallery){
                binding.rbGallery.setChecked(false);
                saveToGallery = false;
            }else{
                binding.rbGallery.setChecked(true);
                saveToGallery = true;
            }
        });
    }
    private boolean saveToGallery = true;
    /**
     * Stays sequential until rb2 is checked.
     */
    private int convertType = Constant.ConvertTypeKey.sequentially;
    private void onConvertTypeChanged(RadioGroup radioGroup, int i) {
        // The checked id is read back from the group; any id other than rb1 or rb2 leaves
        // convertType unchanged.
        int checkRadioId = radioGroup.getCheckedRadioButtonId();
        if (checkRadioId == R.id.rb1) {
            convertType = Constant.ConvertTypeKey.sequentially;
        } else if  (checkRadioId == R.id.rb2) {
            convertType = Constant.ConvertTypeKey.simultaneously;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9999 is the request code used by handleChoosePathAction; the chosen tree URI is only
        // logged.
        if (requestCode == 9999) {
            Log.i("Test", "Result URI " + data.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any OnBackResultScreen posted while this screen is registered closes it directly, without
     * the ad break that onBackPressed uses.
     */
    @Subscribe
    public void onBackResult(OnBackResultScreen event) {
        finish();
    }
    private void getAndSetSaveFolder(){
        // Same derivation as ImageActivity: "/x/report.pdf" shows
        // ".../Download/PDFToIMAGE/report.pdf/". It is only displayed and is not passed to
        // ConvertActivity.
        String filename = path.substring(path.lastIndexOf("/") + 1);
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        binding.tvStoragePath.setText(root.getAbsolutePath() +"/PDFToIMAGE/" +filename +"/");
    }

    @Override
    public void onBackPressed() {
        // The screen finishes only once InterAds invokes the callback.
        InterAds.showAdsBreak(OptionActivity.this, () -> OptionActivity.super.onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is set up again on every resume, including when returning from
        // ConvertActivity.
        initBanner(binding.adViewContainer);
    }
}
