/*
 * Tests the main screen's storage scan and its two tabs: one lists PDFs under day headers, the
 * other lists folders with their file counts. It also covers the dialogs for finding no file, for
 * a media provider that answers no query, and for a refused storage permission. Files are written
 * to Robolectric's external storage and found through the MediaProvider that Host registers. Rows
 * are compared as their visible texts joined by " | ", so a header row has no " | " and a file row
 * reads "name | path".
 */
package com.velsavik.pdf2imageconverter.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.providers.media.MediaProvider;
import com.google.android.material.tabs.TabLayout;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.AllFileInFolderActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.AllPageOfFileActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.ContentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class MainActivityTest {

    /**
     * A4 size in points.
     */
    private static final int[] A4 = {595, 842};

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three seconds of main-looper time let the scan finish before any assertion reads the
        // lists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    private static RecyclerView tab(MainActivity activity, int index) {
        ContentAdapter pages = (ContentAdapter) ((ViewPager) activity.findViewById(R.id.vpContent)).getAdapter();
        // Tab 0's fragment holds rclPDF, and the other tab holds rclFolder.
        return pages.getItem(index).getView().findViewById(index == 0 ? R.id.rclPDF : R.id.rclFolder);
    }

    private static File modified(File file, int day, int hour) {
        // Sets the modified time to a day and hour in the local zone. The day headers follow that
        // time.
        file.setLastModified(LocalDateTime.of(2026, 12, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return file;
    }

    @Test
    public void scanListsBothPdfsUnderScanPdf() throws Exception {
        Host.grantStorageAndRegisterMediaStore();
        File first = Host.makePdf(Host.storage("Download/first.pdf"), A4);
        File second = Host.makePdf(Host.storage("Documents/second.pdf"), A4);

        MainActivity activity = start();

        assertEquals("Scan PDF", ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(0).getText());
        List<String> rows = Host.rows(tab(activity, 0));
        // Both files share one day, so the list is one header followed by two file rows. A set is
        // used because the order inside the day is not fixed.
        assertEquals(3, rows.size());
        assertEquals(new HashSet<>(Arrays.asList("first.pdf | " + first.getPath(), "second.pdf | " + second.getPath())),
                new HashSet<>(rows.subList(1, 3)));
    }

    @Test
    public void scanGroupsPdfsByDayNewestFirstAndRescansFromScratch() throws Exception {
        Host.grantStorageAndRegisterMediaStore();
        modified(Host.makePdf(Host.storage("old.pdf"), A4), 10, 12);
        modified(Host.makePdf(Host.storage("Download/NEW.PDF"), new int[]{200, 300}), 16, 18);
        modified(Host.makePdf(Host.storage("Download/morning.Pdf"), A4), 16, 8);
        Host.storage("Download/notes.txt").createNewFile();
        // Only the three real PDF files appear below: the extension check ignores case, and the
        // text file and the directory named like a PDF are left out.
        Host.storage("Download/folder.pdf").mkdirs();

        MainActivity activity = start();
        RecyclerView list = tab(activity, 0);
        // Days are listed newest first, and so are the files within a day: the 18:00 file comes
        // before the 08:00 one.
        assertEquals(Arrays.asList("2026-12-16", "NEW.PDF | " + Host.storage("Download/NEW.PDF"),
                "morning.Pdf | " + Host.storage("Download/morning.Pdf"), "2026-12-10", "old.pdf | " + Host.storage("old.pdf")),
                Host.rows(list));
        // The first page's thumbnail, rendered through the pdfium stand-in, shows in the row.
        ImageView thumbnail = list.getChildAt(1).findViewById(R.id.pdfView);
        // The thumbnail is drawn asynchronously, so the test waits for it.
        assertTrue(Host.idleUntil(() -> thumbnail.getDrawable() != null));

        modified(Host.makePdf(Host.storage("later.pdf"), A4), 17, 9);
        activity.findViewById(R.id.btnScan).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The new file's later day becomes the first header.
        assertEquals(Arrays.asList("2026-12-17", "2026-12-16", "2026-12-10"), headers(Host.rows(list)));
        // Seven rows are three headers plus four files. This shows that the rescan rebuilds the
        // list rather than adding to the old rows.
        assertEquals(7, Host.rows(list).size());
    }

    private static List<String> headers(List<String> rows) {
        // Changes the list it is given by removing every file row, so only day headers are left.
        rows.removeIf(row -> row.contains(" | "));
        return rows;
    }

    @Test
    public void folderTabListsFoldersAndOpensTheirFiles() throws Exception {
        Host.grantStorageAndRegisterMediaStore();
        Host.makePdf(Host.storage("Download/a.pdf"), A4);
        Host.makePdf(Host.storage("Download/b.pdf"), A4);
        Host.makePdf(Host.storage("Documents/c.pdf"), A4);
        String download = Host.storage("Download/a.pdf").getParent();

        MainActivity main = start();
        RecyclerView folders = tab(main, 1);
        // Folder rows show the parent path and "<n> files", with "1 files" printed as is.
        assertEquals(new HashSet<>(Arrays.asList(download + " | 2 files", Host.storage("Documents/c.pdf").getParent() + " | 1 files")),
                new HashSet<>(Host.rows(folders)));

        folders.getChildAt(Host.rows(folders).indexOf(download + " | 2 files")).performClick();
        AllFileInFolderActivity folder = Host.next(main, AllFileInFolderActivity.class).get();
        assertEquals(download, Host.text(folder, R.id.tvName));
        RecyclerView files = folder.findViewById(R.id.rclAllFile);
        List<String> rows = Host.rows(files);
        assertEquals(new HashSet<>(Arrays.asList("a.pdf | " + download + "/a.pdf", "b.pdf | " + download + "/b.pdf")), new HashSet<>(rows));

        files.getChildAt(rows.indexOf("b.pdf | " + download + "/b.pdf")).performClick();
        AllPageOfFileActivity pages = Host.next(folder, AllPageOfFileActivity.class).get();
        assertEquals("b.pdf", Host.text(pages, R.id.tvName));
    }

    @Test
    public void noPdfShowsNoFileDialogWhoseOkRescans() throws Exception {
        Host.grantStorageAndRegisterMediaStore();
        MainActivity activity = start();
        // A scan that finds no PDF shows the "No file" dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("No file", shadowOf(dialog).getTitle().toString());

        Host.makePdf(Host.storage("found.pdf"), A4);
        // Ok scans again and now finds the new file, giving one header and one file row.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, Host.rows(tab(activity, 0)).size());
    }

    /**
     * A media provider that answers no query, as an unavailable one does.
     */
    public static class UnavailableMediaStore extends MediaProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query returns null, whatever its arguments.
            return null;
        }
    }

    @Test
    public void scanWithUnavailableMediaStoreShowsNoFileDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(UnavailableMediaStore.class, MediaStore.AUTHORITY);
        start();
        assertEquals("No file", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void refusedPermissionOffersToAskAgainOrExit() {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first request is kept so the test can later see that a new request was made.
        Object firstRequest = shadowOf(activity).getLastRequestedPermission();
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);

        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(firstRequest, shadowOf(activity).getLastRequestedPermission());

        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No and exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
