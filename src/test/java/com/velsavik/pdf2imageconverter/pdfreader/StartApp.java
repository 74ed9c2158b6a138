package com.velsavik.pdf2imageconverter.pdfreader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velsavik.pdf2imageconverter.pdfreader.screen.adapter.ContentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, with the PDFs of the folder that the system property
 * "pdfs" names, and prints what its two tabs list. Its name keeps `mvn test` from running it; the
 * README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.grantStorageAndRegisterMediaStore();
        File folder = new File(System.getProperty("pdfs", ".")).getAbsoluteFile();
        File[] pdfs = folder.listFiles((dir, name) -> name.toLowerCase().endsWith(".pdf"));
        for (File pdf : pdfs == null ? new File[0] : pdfs) {
            Files.copy(pdf.toPath(), Host.storage(folder.getName() + "/" + pdf.getName()).toPath());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The scan starts after one second and its loading overlay hides one second after it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ContentAdapter pages = (ContentAdapter) ((ViewPager) activity.findViewById(R.id.vpContent)).getAdapter();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("== " + tabs.getTabAt(i).getText());
            for (String row : Host.rows((ViewGroup) ((ViewGroup) pages.getItem(i).getView()).getChildAt(0))) {
                System.out.println("   " + row);
            }
        }
    }
}
