/*
 * Covers the screen that shows a conversion's images: the grid with its selection and sharing, the
 * pager that shows one image, and the history list that opens the same screen. The images come
 * from a real conversion of a three-page PDF driven through Host. That is why the files are 0.JPEG
 * to 2.JPEG in the output folder. A share is checked as the list of stream Uris in the
 * ACTION_SEND_MULTIPLE intent the screen starts.
 */
package com.velsavik.pdf2imageconverter.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavik.pdf2imageconverter.pdfreader.model.Image;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.HistoryActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.ImageActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.ResultActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.fragment.AllImageInFolderFragment2;
import com.velsavik.pdf2imageconverter.pdfreader.screen.fragment.PAgeAllImageInFolderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ImagesTest {

    private static final int[][] THREE_PAGES = {{200, 300}, {300, 250}, {100, 100}};

    /**
     * Converts every page of a three-page PDF and opens "See all" on the result screen.
     */
    private static ImageActivity convertedImages() throws Exception {
        File pdf = Host.makePdf(Host.storage("Download/three.pdf"), THREE_PAGES);
        ResultActivity result = Host.next(Host.convert(Host.options(pdf).get()).get(), ResultActivity.class).get();
        result.findViewById(R.id.tvSeeAll).performClick();
        // The grid fills after a background load, so callers get the activity only once its rows
        // exist.
        return waitForGrid(Host.next(result, ImageActivity.class).get());
    }

    private static ImageActivity waitForGrid(ImageActivity images) throws InterruptedException {
        // The condition needs the grid to exist and to show exactly three rows, one for each page
        // in THREE_PAGES. With any other count the wait runs out after ten seconds and the
        // assertion fails.
        assertTrue(Host.idleUntil(() -> images.findViewById(R.id.rclAllImage) != null
                && ((RecyclerView) images.findViewById(R.id.rclAllImage)).getChildCount() == 3));
        return images;
    }

    private static Uri image(int page) {
        // This is the Uri expected for a zero-based page of the default-format conversion, for
        // example page 2 gives ".../three.pdf/2.JPEG".
        return Uri.fromFile(new File(Host.output("three.pdf"), page + ".JPEG"));
    }

    private static List<Uri> shared(ImageActivity activity) {
        // The next started intent is removed from the queue here. If nothing was started, share is
        // null and the action check throws.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        return share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void gridSharesExactlyTheCheckedImages() throws Exception {
        ImageActivity activity = convertedImages();
        RecyclerView grid = activity.findViewById(R.id.rclAllImage);
        assertEquals(Host.output("three.pdf").getPath() + "/", Host.text(activity, R.id.tvPath));
        // Grid rows show one-based page numbers.
        assertEquals(Arrays.asList("1", "2", "3"), Host.rows(grid));

        // Outside selection mode, this button shares every image.
        Host.click(activity, R.id.tvConvertAll);
        assertEquals(Arrays.asList(image(0), image(1), image(2)), shared(activity));

        // Selection mode turns this button into "Cancel". After that, tapping either a row's
        // checkbox or the row itself toggles that image.
        Host.click(activity, R.id.tvSelect);
        assertEquals("Cancel", Host.text(activity, R.id.tvSelect));
        grid.getChildAt(0).findViewById(R.id.checkboxSelect).performClick();
        grid.getChildAt(2).performClick();
        // The label counts the checked images: pages 0 and 2 give 2.
        assertEquals("Share Pages (2)", Host.text(activity, R.id.tvSelectedPages));
        Host.click(activity, R.id.tvSelectedPages);
        assertEquals(Arrays.asList(image(0), image(2)), shared(activity));

        Host.click(activity, R.id.tvSelectAll);
        assertEquals("Unselected All", Host.text(activity, R.id.tvSelectAll));
        assertEquals("Share Pages (3)", Host.text(activity, R.id.tvSelectedPages));
        // Leaving selection mode clears every check, so the count falls back to 0 even after
        // Select All.
        Host.click(activity, R.id.tvSelect);
        assertEquals("Share Pages (0)", Host.text(activity, R.id.tvSelectedPages));

        // A long press starts selection mode with that image already checked. That is why only
        // page 1 is shared next.
        grid.getChildAt(1).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cancel", Host.text(activity, R.id.tvSelect));
        Host.click(activity, R.id.tvSelectedPages);
        assertEquals(Arrays.asList(image(1)), shared(activity));
    }

    @Test
    public void sharingNoCheckedImageOnlyAsksForOne() throws Exception {
        ImageActivity activity = convertedImages();
        Host.click(activity, R.id.tvSelect);
        Host.click(activity, R.id.tvSelectedPages);
        // With nothing checked, the screen shows a toast and starts no share.
        assertEquals("Please choose at least 1 image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tappedImageOpensThePagerWhichSharesTheImageOnScreen() throws Exception {
        ImageActivity activity = convertedImages();
        ((RecyclerView) activity.findViewById(R.id.rclAllImage)).getChildAt(2).performClick();
        // Tapping the third image replaces the grid fragment in mainFrame with the pager.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainFrame) instanceof PAgeAllImageInFolderFragment);

        // The single share uses the image on screen, page 2, which was the one tapped.
        Host.click(activity, R.id.btnShareOneImage);
        assertEquals(Arrays.asList(image(2)), shared(activity));

        // The pager's back button brings the grid fragment back into the same frame.
        activity.getSupportFragmentManager().findFragmentById(R.id.mainFrame).getView().findViewById(R.id.btnBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainFrame) instanceof AllImageInFolderFragment2);
    }

    @Test
    public void historyListsTheOutputFoldersAndOpensTheirImages() throws Exception {
        Host.grantStorageAndRegisterMediaStore();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnHistory).performClick();
        HistoryActivity history = Host.next(main, HistoryActivity.class).get();
        // No conversion has run yet, so the output folder is not there and the list has no rows.
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.rclHistory)).getAdapter().getItemCount());

        // The conversion creates the output folder. History has to be reopened to list it, because
        // the earlier screen was built before the folder existed.
        Host.convert(Host.options(Host.makePdf(Host.storage("Download/three.pdf"), THREE_PAGES)).get());
        main.findViewById(R.id.btnHistory).performClick();
        history = Host.next(main, HistoryActivity.class).get();
        RecyclerView folders = history.findViewById(R.id.rclHistory);
        // Each output folder is named after its PDF.
        assertEquals(Arrays.asList("three.pdf"), Host.rows(folders));

        folders.getChildAt(0).performClick();
        ImageActivity images = waitForGrid(Host.next(history, ImageActivity.class).get());
        assertEquals(Host.output("three.pdf").getPath() + "/", Host.text(images, R.id.tvPath));
        assertEquals(Arrays.asList("0.JPEG", "1.JPEG", "2.JPEG"), images.images.stream().map(Image::getFileName).collect(Collectors.toList()));

        // The open-folder button asks for a folder viewer only when the device has one.
        while (shadowOf(images).getNextStartedActivity() != null) {
            // Forgets what the earlier screens started.
        }
        // Nothing can resolve the folder-view intent yet, so the tap starts no activity.
        Host.click(images, R.id.btnOpenFolder);
        assertNull(shadowOf(images).getNextStartedActivity());
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "files.viewer";
        viewer.activityInfo.name = "files.viewer.FolderActivity";
        // A viewer is registered for ACTION_VIEW on the saved path with type "resource/folder".
        // Only an intent that matches both can resolve to it.
        shadowOf(images.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(images.savedPath), "resource/folder"), viewer);
        Host.click(images, R.id.btnOpenFolder);
        // With a viewer present, the tap starts an intent whose data is the saved folder.
        assertEquals(Uri.parse(images.savedPath), shadowOf(images).getNextStartedActivity().getData());
    }
}
