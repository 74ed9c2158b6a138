/*
 * Drives the real options, conversion and result screens under Robolectric, on PDFs that Host
 * writes to storage. The tests check screen texts, the extras each screen hands to the next, and
 * the image files on disk. Each test reaches the options screen through Host.options, so the path
 * is always main scan, page screen, Convert All, options. Written images are opened with ImageIO
 * to read their real format and pixel size. The expected sizes are three times each page's size in
 * points.
 */
package com.velsavik.pdf2imageconverter.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavik.pdf2imageconverter.pdfreader.constant.Constant;
import com.velsavik.pdf2imageconverter.pdfreader.model.Image;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.ConvertActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.ImageActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.OptionActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.ResultActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.ResultImageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * The tall screen size lets lists lay out more rows at once. Finding a row with getChildAt relies
 * on that row being laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ConversionTest {

    /**
     * Page sizes are {width, height} in points. Converted images are expected at three times
     * these, so 200x300 gives 600x900.
     */
    private static final int[][] THREE_PAGES = {{200, 300}, {300, 250}, {100, 100}};

    /**
     * Taps the quality row to open the format popup, then calls the popup's item listener directly
     * with the chosen item, as a user's pick would. In these tests item3 yields "PNG" and item2
     * yields ".JPG" file names.
     */
    private static void chooseFormat(OptionActivity options, int item) {
        options.findViewById(R.id.layoutQuality).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /**
     * The format comes from the first ImageIO reader that recognises the stream, not from the file
     * name. setInput must come before getWidth and getHeight. The file name is passed as the
     * assertion message, so a failure names the image.
     */
    private static void assertImage(File file, String format, int width, int height) throws Exception {
        try (ImageInputStream input = ImageIO.createImageInputStream(file)) {
            ImageReader reader = ImageIO.getImageReaders(input).next();
            assertEquals(file.getName(), format, reader.getFormatName().toLowerCase());
            reader.setInput(input);
            assertEquals(file.getName(), width, reader.getWidth(0));
            assertEquals(file.getName(), height, reader.getHeight(0));
        }
    }

    @Test
    public void optionsShowTheFileAndHandTheChosenValuesOn() throws Exception {
        File pdf = Host.makePdf(Host.storage("Download/three.pdf"), THREE_PAGES);
        OptionActivity options = Host.options(pdf).get();
        assertEquals(pdf.getPath(), Host.text(options, R.id.tvPath));
        assertEquals("3 pages", Host.text(options, R.id.tvCountPages));
        // Page indices are zero-based, and each one is followed by ", ". Three pages therefore
        // give "0, 1, 2, " with a trailing separator.
        assertEquals("0, 1, 2, ", Host.text(options, R.id.tvPages));
        // The storage path is shown with a trailing "/".
        assertEquals(Host.output("three.pdf").getPath() + "/", Host.text(options, R.id.tvStoragePath));

        EditText quality = options.findViewById(R.id.edtQuality);
        SeekBar slider = options.findViewById(R.id.seekBarQuality);
        // The slider and the text field stay in step both ways. Clearing the field writes "0" back
        // into it and moves the slider to 0.
        slider.setProgress(40);
        assertEquals("40", quality.getText().toString());
        quality.setText("75");
        assertEquals(75, slider.getProgress());
        quality.getText().clear();
        assertEquals("0", quality.getText().toString());
        assertEquals(0, slider.getProgress());
        // 60 is the quality the intents below must carry.
        quality.setText("60");

        chooseFormat(options, R.id.item3);
        assertEquals("PNG", Host.text(options, R.id.tvFormat));
        options.findViewById(R.id.rb2).performClick();
        options.findViewById(R.id.rbGallery).performClick();
        // The click turns the gallery option off. The true default in getBooleanExtra then makes a
        // missing extra fail the check below.
        assertFalse(((RadioButton) options.findViewById(R.id.rbGallery)).isChecked());

        // Both start buttons must build the same intent. getNextStartedActivity removes the intent
        // it returns, so each pass reads the intent of its own click.
        for (int start : new int[]{R.id.tvStart, R.id.btnStart2}) {
            options.findViewById(start).performClick();
            Intent convert = shadowOf(options).getNextStartedActivity();
            assertEquals(ConvertActivity.class.getName(), convert.getComponent().getClassName());
            assertEquals(Arrays.asList(0, 1, 2), convert.getIntegerArrayListExtra(Constant.IntentKey.DATA));
            assertEquals(pdf.getPath(), convert.getStringExtra(Constant.IntentKey.URI));
            assertEquals(60, convert.getIntExtra(Constant.IntentKey.QUALITY, -1));
            assertEquals("PNG", convert.getStringExtra(Constant.IntentKey.TYPE_IMAGE));
            assertEquals(Constant.ConvertTypeKey.simultaneously, convert.getIntExtra(Constant.IntentKey.CONVERT_TYPE, -1));
            assertFalse(convert.getBooleanExtra(Constant.IntentKey.SAVE_TO_GALLERY, true));
        }
    }

    @Test
    public void qualityFieldKeepsWholeNumbersFrom0To100() throws Exception {
        OptionActivity options = Host.options(Host.makePdf(Host.storage("one.pdf"), THREE_PAGES[0])).get();
        EditText quality = options.findViewById(R.id.edtQuality);
        // The field accepts only whole numbers from 0 to 100, and an edit that breaks this leaves
        // the old text. Appending "0" to "10" gives "100". Appending "1" to that would give "1001"
        // and is refused. "5x" and "-5" are refused too, while "0" is accepted.
        quality.setText("10");
        quality.getText().append("0");
        assertEquals("100", quality.getText().toString());
        quality.getText().append("1");
        assertEquals("100", quality.getText().toString());
        quality.getText().replace(0, 3, "5x");
        assertEquals("100", quality.getText().toString());
        quality.getText().replace(0, 3, "-5");
        assertEquals("100", quality.getText().toString());
        quality.getText().replace(0, 3, "0");
        assertEquals("0", quality.getText().toString());
    }

    @Test
    public void convertingOneByOneWritesEveryPageAtThreeTimesItsSize() throws Exception {
        File pdf = Host.makePdf(Host.storage("Download/three.pdf"), THREE_PAGES);
        // Host.convert returns only after the conversion has started the result screen, so every
        // image is already on disk at the next lines.
        ActivityController<ConvertActivity> controller = Host.convert(Host.options(pdf).get());
        ConvertActivity convert = controller.get();

        File folder = Host.output("three.pdf");
        // By default, files are named "<zero-based page>.JPEG". The 300x250 page comes out at
        // 900x750.
        assertImage(new File(folder, "0.JPEG"), "jpeg", 600, 900);
        assertImage(new File(folder, "1.JPEG"), "jpeg", 900, 750);
        assertImage(new File(folder, "2.JPEG"), "jpeg", 300, 300);
        assertEquals("3/3", Host.text(convert, R.id.tvProgress));
        // Each written image is announced with a media-scanner broadcast. Only the scan broadcasts
        // for .JPEG files are kept, and they are sorted, so the order they were sent in does not
        // matter.
        List<String> scanned = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction()))
                .map(intent -> intent.getData().getLastPathSegment()).filter(name -> name.endsWith(".JPEG"))
                .sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList("0.JPEG", "1.JPEG", "2.JPEG"), scanned);
        Intent result = shadowOf(convert).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(3, result.getIntExtra(Constant.IntentKey.COUNT_PAGE, 0));
        // The default of -1 makes a missing failure count fail the check instead of reading as 0.
        assertEquals(0, result.getIntExtra(Constant.IntentKey.COUNT_PAGE_FAIL, -1));

        // Leaving the screen before every page is done interrupts the conversion; the dialog's Ok
        // closes it.
        controller = Robolectric.buildActivity(ConvertActivity.class, convert.getIntent()).setup().pause();
        // This is a new ConvertActivity built from the same intent. It is paused straight after
        // setup, before its pages are done.
        convert = controller.get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The conversion process is interrupted, please try again!", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the work queued by the Ok click, which ends with finish,
        // actually happens.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(convert.isFinishing());
    }

    @Test
    public void convertingAllAtOnceWritesEveryPage() throws Exception {
        OptionActivity options = Host.options(Host.makePdf(Host.storage("three.pdf"), THREE_PAGES)).get();
        // With item2, names end in ".JPG" but the data is still JPEG, which is what assertImage
        // reads. rb2 switches to the all-at-once mode.
        chooseFormat(options, R.id.item2);
        options.findViewById(R.id.rb2).performClick();
        Host.convert(options);

        File folder = Host.output("three.pdf");
        assertImage(new File(folder, "0.JPG"), "jpeg", 600, 900);
        assertImage(new File(folder, "1.JPG"), "jpeg", 900, 750);
        assertImage(new File(folder, "2.JPG"), "jpeg", 300, 300);
    }

    @Test
    public void pageThatCannotBeWrittenCountsAsFailed() throws Exception {
        File pdf = Host.makePdf(Host.storage("three.pdf"), THREE_PAGES);
        // A directory sits where page 0's image would go, so writing that page fails while the
        // other pages still convert.
        new File(Host.output("three.pdf"), "0.JPEG").mkdirs();
        ResultActivity result = Host.next(Host.convert(Host.options(pdf).get()).get(), ResultActivity.class).get();

        assertTrue(new File(Host.output("three.pdf"), "2.JPEG").isFile());
        // Of three pages, one cannot be written, so the result shows 2 succeeded and 1 failed.
        assertEquals("2", Host.text(result, R.id.tvPageSuccess));
        assertEquals("1", Host.text(result, R.id.tvPageError));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void resultShowsTheCountsAndTheImagesInPageOrder() throws Exception {
        int[][] pages = new int[11][];
        // All eleven entries share one size array. That is harmless because makePdf only reads it.
        Arrays.fill(pages, new int[]{100, 100});
        File pdf = Host.makePdf(Host.storage("Download/eleven.pdf"), pages);
        OptionActivity options = Host.options(pdf).get();
        chooseFormat(options, R.id.item3);
        ConvertActivity convert = Host.convert(options).get();
        ResultActivity result = Host.next(convert, ResultActivity.class).get();

        assertEquals("11", Host.text(result, R.id.tvPageSuccess));
        assertEquals("0", Host.text(result, R.id.tvPageError));
        assertEquals(pdf.getPath(), Host.text(result, R.id.tvPathOfFile));
        assertEquals(Host.output("eleven.pdf").getPath() + "/", Host.text(result, R.id.tvSavedFolder));
        // The result screen logs a "result_convert" analytics event, which Robolectric captures
        // under this log tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("result_convert")));

        RecyclerView images = result.findViewById(R.id.rclImage);
        // The image list is loaded off the main thread and the adapter is set only afterwards, so
        // the test waits for it.
        assertTrue(Host.idleUntil(() -> images.getAdapter() != null));
        // The adapter's list is read through its private "pages" field, by reflection.
        Field field = ResultImageAdapter.class.getDeclaredField("pages");
        field.setAccessible(true);
        List<String> names = new ArrayList<>();
        for (Image image : (List<Image>) field.get(images.getAdapter())) {
            names.add(image.getFileName());
        }
        // The order is by page number, so "10.PNG" comes last. Sorting by text would put it right
        // after "1.PNG".
        assertEquals(Arrays.asList("0.PNG", "1.PNG", "2.PNG", "3.PNG", "4.PNG", "5.PNG", "6.PNG", "7.PNG", "8.PNG", "9.PNG", "10.PNG"), names);
        // The 100x100 page gives a 300x300 PNG.
        assertImage(new File(Host.output("eleven.pdf"), "10.PNG"), "png", 300, 300);

        result.findViewById(R.id.tvSeeAll).performClick();
        ImageActivity all = Host.next(result, ImageActivity.class).get();
        // ImageActivity fills images after a background load, so the test waits until the field is
        // set.
        assertTrue(Host.idleUntil(() -> all.images != null));
        assertEquals(names, all.images.stream().map(Image::getFileName).collect(Collectors.toList()));

        // Back from the result closes the options and the conversion behind it.
        result.onBackPressed();
        assertTrue(options.isFinishing());
        assertTrue(convert.isFinishing());
    }
}
