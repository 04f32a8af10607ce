/*
 * Base for the app's Robolectric tests. Each test first opens MainActivity through its full
 * lifecycle from an Intent. The other helpers either read the engine's item list or read and act
 * on the composed node tree. Every action ends by idling the main looper, so posted work and
 * recomposition finish before the next assertion. Downloads run on other threads, so waitUntil
 * polls a condition with the looper idled between checks. open must be called before any screen
 * helper, because root reads the activity field.
 */
package app.dortalio.android;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeView;
import unnamed.DownloadEngine;
import unnamed.DownloadItem;
import unnamed.DownloadStatus;
import unnamed.TreeNode;

/** Base of the app's tests: opens MainActivity as Android would and reads the screen through the node tree. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Set by open and kept so that tests can drive later lifecycle steps or deliver new intents to
     * the same activity.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    MainActivity open(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Runs whatever the start-up posted to the main thread, so the first screen and any links
        // from the intent exist before the test reads them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    MainActivity openLink(String url) {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    MainActivity share(String text) {
        return open(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
    }

    DortalioApp app() {
        return (DortalioApp) RuntimeEnvironment.getApplication();
    }

    DownloadEngine engine() {
        return app().getEngine();
    }

    /** The latest download of this link, or of this id. */
    DownloadItem item(String idOrUrl) {
        DownloadItem found = null;
        // The loop never breaks, so the last match wins: for a link downloaded twice, the later
        // item is returned. Returns null when nothing matches.
        for (DownloadItem i : items()) if (i.id.equals(idOrUrl) || i.url.equals(idOrUrl)) found = i;
        return found;
    }

    DownloadItem waitFor(String idOrUrl, DownloadStatus status) {
        // The item may not exist yet while the link is still being queued, so the null check keeps
        // the condition from throwing.
        waitUntil(() -> item(idOrUrl) != null && item(idOrUrl).status == status);
        return item(idOrUrl);
    }

    /** Waits until the download has fetched some bytes (and is still running). */
    DownloadItem waitForBytes(String idOrUrl) {
        waitUntil(() -> item(idOrUrl) != null && item(idOrUrl).downloadedBytes > 0);
        return item(idOrUrl);
    }

    byte[] landed(String idOrUrl) throws java.io.IOException {
        // Reads the final file the engine names for the item's id, so this fails if the item is
        // missing or the file was never written.
        return java.nio.file.Files.readAllBytes(engine().fileOf(item(idOrUrl).id).toPath());
    }

    @SuppressWarnings("unchecked")
    List<DownloadItem> items() {
        // The engine's state holder returns its value without the list type, hence the unchecked
        // cast.
        return (List<DownloadItem>) engine().itemsState.getValue();
    }

    /** Runs the main looper until the condition holds, or fails after 60 s. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            // Idling before each check lets callbacks posted by worker threads run; the 20 ms
            // sleep below gives those threads time between checks.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    TreeNode root() {
        ShadowLooper.idleMainLooper();
        // The first child of the content frame must be a ComposeView, or the cast throws.
        return ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getRoot();
    }

    String screen() {
        return root().dump();
    }

    /** Finds the node that shows text (or its clickable ancestor) and clicks it. */
    void click(String text) {
        TreeNode node = root().find(text);
        // Only the node that find returns is checked for onClick. No parent walk happens here,
        // unlike in longPress.
        if (node == null || node.onClick == null) throw new AssertionError("no clickable '" + text + "' in\n" + screen());
        node.onClick.invoke();
        ShadowLooper.idleMainLooper();
    }

    /** Long-presses the node that shows text (or its long-clickable ancestor). */
    void longPress(String text) {
        TreeNode node = root().find(text);
        while (node != null && node.onLongClick == null) node = node.parent;
        if (node == null) throw new AssertionError("no long-clickable '" + text + "' in\n" + screen());
        node.onLongClick.invoke();
        ShadowLooper.idleMainLooper();
    }

    /** Types value into the field labelled label (replacing its text). */
    void type(String label, String value) {
        TreeNode node = root().find(label);
        // A node without onValueChange, such as a plain label, fails here, and the message
        // includes the current screen dump.
        if (node == null || node.onValueChange == null) throw new AssertionError("no field '" + label + "' in\n" + screen());
        node.onValueChange.invoke(value);
        ShadowLooper.idleMainLooper();
    }

    android.content.ClipboardManager clipboard() {
        return activity.getSystemService(android.content.ClipboardManager.class);
    }
}
