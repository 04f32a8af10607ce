/*
 * Runs the app once under Robolectric from the command line, outside the normal test suite. main
 * hands the nested Run class to JUnit, so RobolectricTestRunner sets up the Android environment.
 * Run builds MainActivity with the chosen intent and alternates idling the main looper with short
 * sleeps until no download is active or two minutes pass. It then prints the Compose tree's dump
 * and every item's file that exists on disk.
 */
package app.dortalio.android;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeView;
import unnamed.DownloadItem;
import unnamed.DownloadStatus;

/**
 * The start: Robolectric hosts the app as Android would. DortalioApp is created, then MainActivity with a VIEW
 * intent for -Dstart.link (or a SEND intent for -Dstart.text); the main looper and the downloads run until
 * none is active, then the screen's texts and the files that landed are printed.
 */
public final class Start {
    public static void main(String[] args) {
        // Exit code 0 means the run finished without failure, and 1 means it did not.
        System.exit(JUnitCore.runClasses(Run.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Run {
        @Test
        public void start() throws Exception {
            // An empty default stands for "not set"; when both properties are given, the link
            // wins.
            String link = System.getProperty("start.link", "");
            String text = System.getProperty("start.text", "");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            if (!link.isEmpty()) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            } else if (!text.isEmpty()) {
                intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            }
            // setup() takes the activity through create, start and resume, as a launch would.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            DortalioApp app = (DortalioApp) activity.getApplication();
            // The wait is capped at 120 s. Each pass first runs pending main-thread work, then
            // sleeps 100 ms so the download threads can advance, and then checks the items.
            long end = System.currentTimeMillis() + 120_000;
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
                if (!active((List<?>) app.getEngine().itemsState.getValue())) {
                    break;
                }
            }
            // A last idle lets the screen catch up with the final states before it is dumped.
            ShadowLooper.idleMainLooper();
            ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            System.out.println("== Screen");
            System.out.println(view.dump());
            System.out.println("== Files");
            for (Object o : (List<?>) app.getEngine().itemsState.getValue()) {
                File file = app.getEngine().fileOf(((DownloadItem) o).id);
                // fileOf can give null, and only files that exist are printed with their length.
                if (file != null && file.exists()) {
                    System.out.println(file + " (" + file.length() + " bytes)");
                }
            }
        }

        private static boolean active(List<?> items) {
            for (Object o : items) {
                DownloadStatus s = ((DownloadItem) o).status;
                // Only Queued, Probing and Downloading keep the wait going; any other status, such
                // as Paused or Completed, ends it.
                if (s == DownloadStatus.Queued || s == DownloadStatus.Probing || s == DownloadStatus.Downloading) {
                    return true;
                }
            }
            return false;
        }
    }
}
