/*
 * Shows a two-tab pager of PDF files found on external storage once storage permission is
 * available. onCreate inflates activity_main and either requests permission or calls initData.
 * onRequestPermissionsResult calls initData on grant and otherwise offers a retry-or-exit dialog.
 * initData builds the pager, hands the activity's own pdfItems list and hashMapPDF map to its two
 * fragments, and wires the history and scan buttons. getAllPDF queries MediaStore for paths ending
 * in .PDF, newest first, rebuilds both collections in place with a date header row before each new
 * day, and tells the fragments to reload.
 */
package com.velsavik.pdf2imageconverter.pdfreader;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velsavik.pdf2imageconverter.pdfreader.ads.Callback;
import com.velsavik.pdf2imageconverter.pdfreader.ads.InterAds;
import com.velsavik.pdf2imageconverter.pdfreader.base.BaseActivity;
import com.velsavik.pdf2imageconverter.pdfreader.databinding.ActivityMainBinding;
import com.velsavik.pdf2imageconverter.pdfreader.model.PDFItems;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.HistoryActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.ContentAdapter;
import com.velsavik.pdf2imageconverter.pdfreader.screen.fragment.FolderFragment;
import com.velsavik.pdf2imageconverter.pdfreader.screen.fragment.PDFFileInDevice;
import com.velsavik.pdf2imageconverter.pdfreader.util.DateTimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * getAllPDF clears and refills pdfItems and hashMapPDF rather than replacing them, so the same
 * objects stay in use across scans.
 */
public class MainActivity extends BaseActivity {
    /**
     * Both fragment fields stay null until renderViewPager runs inside initData, and getAllPDF
     * dereferences them whenever it finds files.
     */
    private FolderFragment folderFragment;
    private PDFFileInDevice pdfFileInDevice;

    private ActivityMainBinding binding;
    private ContentAdapter contentAdapter;

    /**
     * Each entry is both an extension to match and a query argument. getAllPDF writes one "?"
     * clause per entry and passes this array as the selection arguments, so their order must stay
     * aligned.
     */
    private final String[] values = {".PDF"};
    /**
     * List for the first tab: header rows holding a yyyy-MM-dd date interleaved with file rows, in
     * descending modification order.
     */
    private ArrayList<PDFItems> pdfItems = new ArrayList<>();
    /**
     * Files grouped by parent directory, meaning the part of each path before its last slash; this
     * map feeds the Folder tab.
     */
    private HashMap<String, ArrayList<PDFItems>> hashMapPDF = new HashMap<>();
    /**
     * Date of the most recent header added during the current scan; an empty string means no
     * header has been added yet.
     */
    private String timeHeader = "";


    /**
     * The permission request happens only when read and write are both ungranted; if either is
     * granted, initData runs right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initBanner(binding.adViewContainer);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Both requests use code 123, the only value onRequestPermissionsResult acts on.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        } else
            initData();
    }

    /**
     * For code 123, only grantResults[0] decides: granted calls initData and denied shows the
     * dialog. An empty result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initData();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Please allow the application to access photos, media and files on your device!");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Yes re-checks the same condition as onCreate, so a permission
                            // granted in the meantime goes straight to initData instead of asking
                            // again.
                            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
                                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                            } else
                                initData();
                        }
                    });
                    builder.setNegativeButton("No and exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * renderViewPager must set the adapter before setupWithViewPager and getTabAt, because tabs 0
     * and 1 exist only once the pager has its two pages. getTabAt on a missing tab returns null.
     */
    private void initData() {
        binding.btnHistory.setVisibility(View.VISIBLE);
        refreshGallery(new File(Environment.getExternalStorageDirectory().getAbsolutePath()));
        // The first scan runs 1000 ms later on this thread's looper, after the rest of initData
        // has created the fragments it updates.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getAllPDF();
            }
        }, 1000);
        renderViewPager();
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.unselected), ContextCompat.getColor(this, R.color.white));
        binding.tabLayout.setupWithViewPager(binding.vpContent);
        // These texts replace the "PDF" and "Folder" page titles that renderViewPager gave the
        // adapter.
        binding.tabLayout.getTabAt(0).setText("Scan PDF");
        binding.tabLayout.getTabAt(1).setText("Folder");
        binding.btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // HistoryActivity starts only when the Callback passed to InterAds.showAdsBreak
                // fires.
                InterAds.showAdsBreak(MainActivity.this, new Callback() {
                    @Override
                    public void callback() {
                        startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                    }
                });
            }
        });

        binding.btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAllPDF();
            }
        });
    }

    /**
     * The fragments receive the same collection objects that getAllPDF later fills, and getAllPDF
     * passes them again before each reload.
     */
    private void renderViewPager() {
        contentAdapter = new ContentAdapter(getSupportFragmentManager());

        pdfFileInDevice = new PDFFileInDevice();
        pdfFileInDevice.setPdfItems(pdfItems);
        contentAdapter.addFragment(pdfFileInDevice, "PDF");

        folderFragment = new FolderFragment();
        folderFragment.setHashMapPDF(hashMapPDF);
        contentAdapter.addFragment(folderFragment, "Folder");

        binding.vpContent.setAdapter(contentAdapter);
    }

    /**
     * Sends a media-scanner broadcast for the given path and returns without waiting for any scan.
     */
    private void refreshGallery(File dir) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(dir));
        sendBroadcast(scanIntent);
    }


    /**
     * Runs the whole query on the calling thread, and every call shown comes from the main thread.
     * synchronized locks on this activity, so two calls cannot interleave their clears and adds.
     * The steps are: show the loader, reset state, build the selection, query, fill the list and
     * map, then either update the fragments or show the no-file dialog, and hide the loader after
     * 1000 ms.
     */
    public synchronized void getAllPDF() {
        binding.layoutScanLoading.setVisibility(View.VISIBLE);
        timeHeader = "";
        pdfItems.clear();
        hashMapPDF.clear();
        try {
            refreshGallery(new File(Environment.getExternalStorageDirectory().getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Matches files whose path ends with one of the extensions in values, case-insensitively
        String selection = "";
        try {
            for (int i = 0; i < values.length; i++) {
                if (i == 0) {
                    // For ".PDF" (length 4) the start is LENGTH(_data) - 3, so SQLite's 1-based
                    // substr takes the last four characters. For example, "/sdcard/a.pdf" (13
                    // characters) gives substr from 10, ".pdf", which is upper-cased to ".PDF" and
                    // equals the argument.
                    selection = "UPPER(substr(_data,LENGTH(_data) - " + (values[i].length() - 1) +
                            ",LENGTH(_data))) = ?";
                } else {
                    // Each further extension adds an OR clause with its own "?", in the same order
                    // as values.
                    selection += " OR " +
                            "UPPER(substr(_data,LENGTH(_data) - " + (values[i].length() - 1) +
                            ",LENGTH(_data))) = ?";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here skips the delayed hide at the end, so the loading layout stays
            // visible.
            return;
        }

        // DATE_MODIFIED is stored in seconds, hence the * 1000L before each date is formatted.
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE};
        // Rows arrive newest first, which the header logic relies on: a header is inserted only
        // when a file's date differs from the previous kept file's date.
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                columns,
                selection,
                values, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");

        if (cursor == null || cursor.getCount() < 1) {
            Log.d("RETURN", "Eror");
        }
        // With no media provider there are no rows, and the "No file" dialog shows below.
        if (cursor == null) cursor = new MatrixCursor(columns);
        // Column indexes are looked up once before the loop; each is present because exactly these
        // three columns were requested.
        int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        int dateModifiedColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
        int sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
        while (cursor.moveToNext()) {
            String path = cursor.getString(dataColumn);
            long dateModified = cursor.getLong(dateModifiedColumn);
            long size = cursor.getLong(sizeColumn);
            // Rows whose file is missing or is a directory are only logged, so they neither add a
            // header nor change timeHeader.
            if (new File(path).exists() && !new File(path).isDirectory()) {

                // For the first kept file, a header with its date goes in before it, and
                // timeHeader takes that date below, so no second header follows.
                if (timeHeader.isEmpty()) {
                    PDFItems items = new PDFItems();
                    items.setHeader(true);
                    items.setStringTime(DateTimeUtils.convertLongToString(dateModified * 1000L, "yyyy-MM-dd"));
                    pdfItems.add(items);
                }

                PDFItems items = new PDFItems();
                items.setPath(path);
                items.setSize(size);
                items.setDateModified(dateModified);
                items.setName(path.substring(path.lastIndexOf("/") + 1));

                String timeStamp = DateTimeUtils.convertLongToString(dateModified * 1000L, "yyyy-MM-dd");

                if (timeHeader.isEmpty())
                    timeHeader = timeStamp;
                else {
                    // Example: files dated A, A, B give header A, file, file, header B, file.
                    if (!timeHeader.equals(timeStamp)) {
                        PDFItems items1 = new PDFItems();
                        items1.setHeader(true);
                        items1.setStringTime(timeStamp);
                        pdfItems.add(items1);
                        timeHeader = timeStamp;
                    }
                }

                items.setStringTime(timeStamp);
                pdfItems.add(items);

                // The directory part becomes the map key; for example, "/sdcard/Docs/a.pdf" gives
                // "/sdcard/Docs".
                String parentPath = path.substring(0, path.lastIndexOf("/"));
                putDataToHashMap(parentPath, items);

                Log.e("link", path);
            } else {
                Log.e("link", path);
            }
        }
        cursor.close();

        //Display PDF in device
        if (pdfItems != null && !pdfItems.isEmpty()) {
            pdfFileInDevice.setPdfItems(pdfItems);
            pdfFileInDevice.reload();
            folderFragment.setHashMapPDF(hashMapPDF);
            folderFragment.reload();
        } else {
            showDialogNoFile();
        }

        // The loader is hidden 1000 ms after the scan, whether or not any file was found.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.layoutScanLoading.setVisibility(View.GONE);
            }
        }, 1000);
        Log.e("link", "string");
    }


    /**
     * The local pdfItems shadows the field of the same name, and only hashMapPDF changes here. The
     * put stores the new list for a directory seen for the first time and re-stores the same list
     * otherwise.
     */
    private void putDataToHashMap(String path, PDFItems items) {
        ArrayList<PDFItems> pdfItems = hashMapPDF.get(path);
        if (pdfItems == null) {
            pdfItems = new ArrayList<>();
            pdfItems.add(items);
        } else pdfItems.add(items);
        hashMapPDF.put(path, pdfItems);
    }

    private void showDialogNoFile() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("No file");
        alertDialogBuilder.setMessage("We did not find any pdf files on your device. Please copy the pdf file to your device");
        // OK starts a fresh scan by calling getAllPDF again.
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getAllPDF();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * initBanner runs on every resume, including the first one that follows onCreate's own call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initBanner(binding.adViewContainer);
    }
}
