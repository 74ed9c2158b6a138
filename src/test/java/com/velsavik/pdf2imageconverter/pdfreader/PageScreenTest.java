/*
 * Tests the page-list screen in Robolectric against a generated four-page PDF whose pages differ
 * in size. Each test starts from openRenderedPages, which opens the screen and waits for every
 * thumbnail. The tests cover selection mode and the extras the convert buttons send to
 * OptionActivity, the toast for an empty selection, the viewer a tapped tile opens, and a file
 * that is no PDF or has been deleted.
 */
package com.velsavik.pdf2imageconverter.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.velsavik.pdf2imageconverter.pdfreader.constant.Constant;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.AllPageOfFileActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.DetailOfFileActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.OptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The tall screen matters because RecyclerView only creates child views for rows it lays out, and
 * the tests read all four tiles as children 0 to 3.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class PageScreenTest {

    /**
     * Width and height in points of each generated page, one row per page, so there are four
     * tiles. Index 1 (400 by 200) is the page the viewer test measures.
     */
    private static final int[][] SIZES = {{200, 300}, {400, 200}, {300, 300}, {250, 250}};

    /**
     * Waits until all four tiles hold a bitmap, so later clicks and checks act on rendered rows.
     * The assertTrue fails the test if the wait gives up.
     */
    private static AllPageOfFileActivity openRenderedPages() throws Exception {
        AllPageOfFileActivity activity = Host.openPages(Host.makePdf(Host.storage("Download/sizes.pdf"), SIZES));
        RecyclerView tiles = activity.findViewById(R.id.rclAllPage);
        // The child count is checked first, so getChildAt for indices 0 to 3 finds a view before
        // its drawable is read.
        assertTrue(Host.idleUntil(() -> tiles.getChildCount() == 4 && Arrays.stream(new int[]{0, 1, 2, 3})
                .allMatch(i -> ((ImageView) tiles.getChildAt(i).findViewById(R.id.imgPage)).getDrawable() instanceof BitmapDrawable)));
        return activity;
    }

    @Test
    public void pageTilesAndTheirSelectionLeadToTheOptions() throws Exception {
        AllPageOfFileActivity activity = openRenderedPages();
        RecyclerView tiles = activity.findViewById(R.id.rclAllPage);
        assertEquals("sizes.pdf", Host.text(activity, R.id.tvName));
        // Rows are listed in order and labelled with zero-based page indices.
        assertEquals(Arrays.asList("0", "1", "2", "3"), Host.rows(tiles));

        Host.click(activity, R.id.tvSelect);
        assertEquals("Cancel", Host.text(activity, R.id.tvSelect));
        assertEquals(View.VISIBLE, tiles.getChildAt(0).findViewById(R.id.checkboxSelect).getVisibility());
        // Checking pages 1 and 3 is what makes the counter read 2 below.
        tiles.getChildAt(1).findViewById(R.id.checkboxSelect).performClick();
        tiles.getChildAt(3).findViewById(R.id.checkboxSelect).performClick();
        assertEquals("Convert Pages (2)", Host.text(activity, R.id.tvSelectedPages));
        Host.click(activity, R.id.tvSelectedPages);
        Intent options = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptionActivity.class.getName(), options.getComponent().getClassName());
        // PAGES carries the checked indices in ascending order. DATA carries the same indices as
        // text, each followed by ", ", so 1 and 3 give "1, 3, ".
        assertEquals(Arrays.asList(1, 3), options.getIntegerArrayListExtra(Constant.IntentKey.PAGES));
        assertEquals("1, 3, ", options.getStringExtra(Constant.IntentKey.DATA));
        assertEquals(2, options.getIntExtra(Constant.IntentKey.COUNT_PAGE, 0));

        // Select-all toggles: the first click checks all four pages and relabels itself, and the
        // second click clears the selection back to zero.
        Host.click(activity, R.id.tvSelectAll);
        assertEquals("Unselected All", Host.text(activity, R.id.tvSelectAll));
        assertEquals("Convert Pages (4)", Host.text(activity, R.id.tvSelectedPages));
        Host.click(activity, R.id.tvSelectAll);
        assertEquals("Convert Pages (0)", Host.text(activity, R.id.tvSelectedPages));

        // Cancel leaves selection mode and clears every choice; a long press enters it with that page.
        tiles.getChildAt(2).findViewById(R.id.checkboxSelect).performClick();
        Host.click(activity, R.id.tvSelect);
        assertEquals("Select", Host.text(activity, R.id.tvSelect));
        assertEquals("Convert Pages (0)", Host.text(activity, R.id.tvSelectedPages));
        tiles.getChildAt(2).performLongClick();
        // The long click's effects are asserted only after the main looper has run its posted
        // tasks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cancel", Host.text(activity, R.id.tvSelect));
        assertEquals("Convert Pages (1)", Host.text(activity, R.id.tvSelectedPages));

        // Convert-all ignores the single checked page and sends every index, 0 to 3.
        Host.click(activity, R.id.tvConvertAll);
        options = Host.next(activity, OptionActivity.class).getIntent();
        assertEquals(Arrays.asList(0, 1, 2, 3), options.getIntegerArrayListExtra(Constant.IntentKey.PAGES));
        assertEquals(4, options.getIntExtra(Constant.IntentKey.COUNT_PAGE, 0));
    }

    @Test
    public void convertingNoCheckedPageOnlyAsksForOne() throws Exception {
        AllPageOfFileActivity activity = openRenderedPages();
        // No page is checked here, so the button shows a toast and starts no activity.
        Host.click(activity, R.id.tvSelectedPages);
        assertEquals("Please choose at least 1 page", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tappedPageOpensInTheViewerAtThatPage() throws Exception {
        AllPageOfFileActivity activity = openRenderedPages();
        ((RecyclerView) activity.findViewById(R.id.rclAllPage)).getChildAt(1).performClick();
        // Tile 1 is the 400 by 200 page, while page 0 is 200 by 300. A viewer bitmap of 400 by 200
        // therefore shows the viewer opened at the tapped page, drawn at one pixel per point.
        DetailOfFileActivity detail = Host.next(activity, DetailOfFileActivity.class).get();

        assertEquals("sizes.pdf", ((TextView) detail.findViewById(R.id.tvName)).getText().toString());
        BitmapDrawable page = (BitmapDrawable) ((PDFView) detail.findViewById(R.id.pdfView)).getDrawable();
        assertEquals(400, page.getBitmap().getWidth());
        assertEquals(200, page.getBitmap().getHeight());
    }

    @Test
    public void fileThatIsNoPdfOrIsGoneGivesNoPages() throws Exception {
        File broken = Host.storage("Download/broken.pdf");
        // The bytes are not a PDF, so the screen must show zero tiles rather than fail.
        Files.write(broken.toPath(), "not a pdf".getBytes());
        AllPageOfFileActivity activity = Host.openPages(broken);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rclAllPage)).getAdapter().getItemCount());

        // The page screen opened again for the same file, after it was deleted.
        broken.delete();
        // Rebuilding from the first activity's intent points the new screen at the same path,
        // which no longer exists.
        activity = Robolectric.buildActivity(AllPageOfFileActivity.class, activity.getIntent()).setup().get();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rclAllPage)).getAdapter().getItemCount());
    }
}
