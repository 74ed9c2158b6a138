package com.velsavik.pdf2imageconverter.pdfreader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.AllPageOfFileActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.ConvertActivity;
import com.velsavik.pdf2imageconverter.pdfreader.screen.activity.OptionActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Does the device's part for the start and the tests: the user's Allow, the MediaStore, PDFs on
 * storage, and time passing on the main thread.
 */
public final class Host {

    private Host() {
    }

    public static void grantStorageAndRegisterMediaStore() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    public static File storage(String relativePath) {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        return file;
    }

    /**
     * Writes a PDF with one page per size, {width, height} in points, each page printing its
     * number.
     */
    public static File makePdf(File file, int[]... sizes) throws Exception {
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < sizes.length; i++) {
                PDPage page = new PDPage(new PDRectangle(sizes[i][0], sizes[i][1]));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(PDType1Font.HELVETICA, 24);
                    content.newLineAtOffset(20, 20);
                    content.showText("Page " + i);
                    content.endText();
                }
            }
            document.save(file);
        }
        return file;
    }

    /**
     * Starts the screen that `from` asked for last, with the intent it gave, as the system would.
     */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Starts the app with the permission granted, lets its scan run, and taps the row of the given
     * PDF in the Scan PDF tab, which opens that file's page screen.
     */
    public static AllPageOfFileActivity openPages(File pdf) throws InterruptedException {
        grantStorageAndRegisterMediaStore();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup list = main.findViewById(R.id.rclPDF);
        idleUntil(() -> rows(list).contains(pdf.getName() + " | " + pdf.getPath()));
        list.getChildAt(rows(list).indexOf(pdf.getName() + " | " + pdf.getPath())).performClick();
        return next(main, AllPageOfFileActivity.class).get();
    }

    /**
     * Opens the options screen for every page of the PDF, as "Convert All" on its page screen does.
     */
    public static ActivityController<OptionActivity> options(File pdf) throws InterruptedException {
        AllPageOfFileActivity pages = openPages(pdf);
        pages.findViewById(R.id.tvConvertAll).performClick();
        return next(pages, OptionActivity.class);
    }

    /**
     * Starts the conversion from the options screen and waits until it opens the result screen.
     */
    public static ActivityController<ConvertActivity> convert(OptionActivity options) throws InterruptedException {
        options.findViewById(R.id.tvStart).performClick();
        ActivityController<ConvertActivity> convert = next(options, ConvertActivity.class);
        if (!idleUntil(() -> shadowOf(convert.get()).peekNextStartedActivity() != null)) {
            throw new AssertionError("the conversion did not finish");
        }
        return convert;
    }

    /**
     * The folder that a conversion of the named file writes to.
     */
    public static File output(String fileName) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PDFToIMAGE/" + fileName);
    }

    /**
     * Lets the main thread run, background work included, until the condition holds or ten seconds
     * pass.
     */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts of each row a list shows, a row's texts joined by " | ".
     */
    public static List<String> rows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            rows.add(row.toString());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.append(out.length() == 0 ? "" : " | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
