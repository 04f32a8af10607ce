/*
 * Robolectric tests that drive the real screen through its node tree. Downloads come from a local
 * TestServer, a row is tapped, and the sheet's labels and the effects of its actions are checked.
 * texts and last walk the tree depth-first. openSheet keeps only the labels that come after the
 * last "Close sheet" and are known actions. act climbs from the last node with a label to its
 * nearest clickable ancestor.
 */
package app.dortalio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;

import unnamed.DownloadStatus;
import unnamed.TreeNode;

/** The actions sheet: a tap on a row opens it with the actions its status allows, and each does its work. */
public class ActionsSheetTest extends AppTest {
    /**
     * Lists every label the sheet can show; openSheet uses it to drop titles and other text while
     * keeping the sheet's order.
     */
    static final List<String> ACTIONS = Arrays.asList("Download now", "Pause", "Resume", "Try again", "Restart from scratch", "Open", "Share file",
            "Share link", "Copy link", "Copy error", "Remove from list", "Delete file");

    /**
     * Collects node texts in pre-order, so parents come before children and siblings stay in
     * order.
     */
    static List<String> texts(TreeNode n, List<String> out) {
        if (n.text != null) out.add(n.text);
        for (TreeNode c : n.children) texts(c, out);
        return out;
    }

    /** Taps the row and returns the action labels of the sheet that opens (it comes after the list), in order. */
    List<String> openSheet(String row) {
        click(row);
        List<String> shown = texts(root(), new ArrayList<>());
        // If "Close sheet" is absent, lastIndexOf gives -1 and the text of the whole tree is kept.
        shown = new ArrayList<>(shown.subList(shown.lastIndexOf("Close sheet") + 1, shown.size()));
        shown.retainAll(ACTIONS);
        return shown;
    }

    /** Taps the sheet's action: the last node with that label (rows' trailing buttons come before the sheet). */
    void act(String label) {
        TreeNode n = last(root(), label);
        while (n.onClick == null) n = n.parent;
        n.onClick.invoke();
    }

    static TreeNode last(TreeNode n, String label) {
        // Later matches in the depth-first walk replace earlier ones, so the result is the last
        // node with that label in pre-order.
        TreeNode found = label.equals(n.text) ? n : null;
        for (TreeNode c : n.children) {
            TreeNode inner = last(c, label);
            if (inner != null) found = inner;
        }
        return found;
    }

    @Test
    public void tapOpensTheSheetCopyLinkCopiesAndRemoveDrops() throws Exception {
        try (TestServer server = new TestServer()) {
            String ok = server.file("/ok.txt", TestServer.bytes(5000, 1), true, 0);
            openLink(ok);
            String name = waitFor(ok, DownloadStatus.Completed).fileName;
            File file = engine().fileOf(item(ok).id);
            assertTrue(openSheet(name).contains("Copy link"));
            act("Copy link");
            assertEquals(ok, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
            // The sheet closed after the action, so no "Copy link" label remains anywhere on
            // screen.
            assertFalse(screen(), screen().contains("Copy link"));
            openSheet(name);
            act("Share link");
            // Share link starts a chooser whose wrapped intent carries the URL as EXTRA_TEXT.
            Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(ok, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
            openSheet(name);
            act("Remove from list");
            waitUntil(() -> items().isEmpty());
            assertFalse(screen(), screen().contains(name));
            // Remove from list drops only the entry and leaves the file on disk, unlike Delete
            // file in the next test.
            assertTrue(file.exists());
        }
    }

    @Test
    public void theSheetOffersWhatTheStatusAllowsAndEachActs() throws Exception {
        try (TestServer server = new TestServer()) {
            String ok = server.file("/ok.txt", TestServer.bytes(5000, 1), true, 0), bad = server.status("/bad.bin", 500, "no"),
                    slow = server.file("/slow.bin", TestServer.bytes(16 << 20, 2), true, 1000), queued = server.file("/q.bin", TestServer.bytes(5000, 3), true, 0);
            // With one active slot, the slow download holds it, so queued stays Queued and its
            // sheet offers Download now.
            engine().maxActive = 1;
            share(String.join(" ", ok, bad, slow, queued));
            String done = waitFor(ok, DownloadStatus.Completed).fileName, running = waitForBytes(slow).fileName;
            String failed = waitFor(bad, DownloadStatus.Failed).url.substring(7), waiting = queued.substring(7);
            assertEquals(DownloadStatus.Queued, item(queued).status);

            // A completed download offers the file actions and no pause or retry.
            assertEquals(Arrays.asList("Open", "Share file", "Share link", "Copy link", "Remove from list", "Delete file"), openSheet(done));
            File file = engine().fileOf(item(ok).id);
            act("Delete file");
            waitUntil(() -> item(ok) == null);
            assertFalse(file.exists());

            assertEquals(Arrays.asList("Try again", "Restart from scratch", "Copy error", "Copy link", "Remove from list"), openSheet(failed));
            act("Copy error");
            assertEquals(item(bad).errorMessage, clipboard().getPrimaryClip().getItemAt(0).getText().toString());

            assertEquals(Arrays.asList("Download now", "Pause", "Share link", "Copy link", "Remove from list"), openSheet(waiting));
            // Download now starts the queued download even though maxActive is 1, so it can
            // complete while slow still runs.
            act("Download now");
            waitFor(queued, DownloadStatus.Completed);

            assertEquals(Arrays.asList("Pause", "Share link", "Copy link", "Remove from list"), openSheet(running));
            act("Pause");
            waitFor(slow, DownloadStatus.Paused);
            // Once the download is paused, the sheet swaps Pause for Resume and adds Restart from
            // scratch.
            assertEquals(Arrays.asList("Resume", "Restart from scratch", "Share link", "Copy link", "Remove from list"), openSheet(running));
            act("Restart from scratch");
            // Restart only has to move the download out of Paused for the test to pass.
            waitUntil(() -> item(slow).status != DownloadStatus.Paused);
        }
    }
}
