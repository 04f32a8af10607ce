/*
 * Checks the composed screen through text dumps of the node tree. The cases cover: the first
 * screen and its status message; the empty state composed alone; the notification permission flow;
 * row labels with filters and search; the clear filter path; pasting from the clipboard; and the
 * row and top bar buttons for a running download. Expected strings use the dump's own marks, such
 * as the brackets in [Add link] and the braces in {Search downloads: }.
 */
package app.dortalio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.Intent;

import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import unnamed.BinaryFunction;
import unnamed.ComposeView;
import unnamed.DownloadItem;
import unnamed.DownloadStatus;
import unnamed.DownloadUi;
import unnamed.LifecycleState;
import unnamed.SettingsSnapshot;
import unnamed.StateFlowHolder;
import unnamed.UiComposer;

/** The start of the app and its first screen, the download list and the notification permission. */
public class ScreenTest extends AppTest {
    void assertShows(boolean shown, String... texts) {
        String s = screen();
        // All texts are judged against one dump, and the failure message carries that dump, so a
        // missing or extra text shows what the screen held.
        for (String t : texts) assertEquals("'" + t + "' in\n" + s, shown, s.contains(t));
    }

    @Test
    public void appStartsAndFirstScreenShowsAndAMessageRecomposesAndDismisses() {
        open(new Intent(Intent.ACTION_MAIN));
        assertNotNull(app().getEngine());
        assertNotNull(app().getSettings());
        // The activity's own lifecycle registry must reach RESUMED, as setup drives the activity
        // through onResume.
        assertEquals(LifecycleState.RESUMED, activity.lifecycleRegistry.state);
        assertShows(true, "Dortalio", "[Add link]", "[Settings]", "[Pause all]", "[All]", "[Failed]", "No downloads yet");
        assertShows(false, "Hello");
        // Setting the message directly checks that a state change alone makes the screen
        // recompose.
        activity.statusMessage.setValue("Hello");
        assertShows(true, "[Hello]");
        click("Dismiss");
        assertNull(activity.statusMessage.getValue());
        assertShows(false, "Hello");
    }

    @Test
    public void emptyStateComposedAloneRunsItsPasteAction() {
        int[] pasted = {0};
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        // Composes EmptyState by itself with true as its first argument. The clear filter callback
        // throws, so any call to it fails the test.
        view.setContent((BinaryFunction) (c, changed) -> {
            DownloadUi.EmptyState(true, () -> pasted[0]++, () -> { throw new AssertionError("clear filter"); }, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(view.dump(), view.dump().contains("No downloads yet"));
        // Invoked straight on the node with no activity present, so only the lambda passed in can
        // raise the count.
        view.getRoot().find("Paste link").onClick.invoke();
        assertEquals(1, pasted[0]);
    }

    @Test
    public void notificationPermissionIsAskedAndADenialTurnsNotificationsOff() {
        open(new Intent(Intent.ACTION_MAIN));
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList("android.permission.POST_NOTIFICATIONS"), Arrays.asList(request.requestedPermissions));
        // -1 is the denied grant result for the one requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        // Polled, since the preference may be written after the callback returns.
        waitUntil(() -> !activity.getSharedPreferences("settings", 0).getBoolean("notifications", true));
        assertFalse(((SettingsSnapshot) ((StateFlowHolder) app().getSettings().third).getValue()).notifications);
    }

    @Test
    public void rowsShowNamesAndStatusAndAFilterOrASearchNarrowsThem() throws Exception {
        try (TestServer server = new TestServer()) {
            String ok = server.file("/ok.txt", TestServer.bytes(5000, 1), true, 0), bad = server.status("/bad.bin", 500, "no");
            share(ok + " " + bad);
            String done = waitFor(ok, DownloadStatus.Completed).fileName, failed = waitFor(bad, DownloadStatus.Failed).url.substring(7);
            // 5000 bytes shows as 4.9 KB: 5000 / 1024 is about 4.88, shown with one decimal.
            assertShows(true, "[" + done + " 4.9 KB · Just now]", "[" + failed + " HTTP 500");
            click("Completed");
            assertShows(true, done);
            assertShows(false, failed);
            click("All");
            // Uppercase BAD still matches the lowercase path, so search ignores case.
            type("Search downloads", "BAD");
            assertShows(true, failed);
            assertShows(false, done);
        }
    }

    @Test
    public void aFilterThatHidesAllRowsOffersClearFilter() throws Exception {
        try (TestServer server = new TestServer()) {
            String ok = server.file("/ok.txt", TestServer.bytes(5000, 1), true, 0);
            openLink(ok);
            String done = waitFor(ok, DownloadStatus.Completed).fileName;
            type("Search downloads", "ok");
            // The search for ok together with the Failed chip matches nothing, which gives Nothing
            // here instead of the empty-list message.
            click("Failed");
            assertShows(true, "Nothing here");
            assertShows(false, done, "No downloads yet");
            click("Clear filter");
            // Clear filter must reset both the chip and the search text, and the empty Search
            // downloads field shows the text was cleared.
            assertShows(true, done, "{Search downloads: }");
            assertShows(false, "Nothing here");
        }
    }

    @Test
    public void pasteAddsTheLinkOnTheClipboard() throws Exception {
        try (TestServer server = new TestServer()) {
            open(new Intent(Intent.ACTION_MAIN));
            // Clipboard text with no link must queue nothing and set the no-link message.
            clipboard().setPrimaryClip(ClipData.newPlainText("x", "nothing to fetch"));
            click("Paste link");
            assertEquals("No download link found", activity.statusMessage.getValue());
            String ok = server.file("/ok.txt", TestServer.bytes(5000, 1), true, 0);
            clipboard().setPrimaryClip(ClipData.newPlainText("x", "see " + ok + " there"));
            click("Paste link");
            assertEquals("Download started", activity.statusMessage.getValue());
            waitFor(ok, DownloadStatus.Completed);
        }
    }

    @Test
    public void runningRowsShowSpeedAndTheTrailingAndTopBarButtonsAct() throws Exception {
        try (TestServer server = new TestServer()) {
            // 16 << 20 bytes is shown as 16.0 MB, which the of 16.0 MB text in the running row
            // must match.
            String slow = server.file("/slow.bin", TestServer.bytes(16 << 20, 2), true, 500), ok = server.file("/ok.txt", TestServer.bytes(5000, 1), true, 0);
            share(slow + " " + ok);
            DownloadItem running = waitForBytes(slow);
            waitFor(ok, DownloadStatus.Completed);
            assertShows(true, "DOWNLOAD SPEED", " of 16.0 MB");
            click("Pause");
            waitFor(slow, DownloadStatus.Paused);
            assertShows(true, running.fileName + " Paused · ");
            assertShows(false, "DOWNLOAD SPEED");
            click("Resume");
            waitUntil(() -> item(slow).status != DownloadStatus.Paused);
            click("Pause all");
            waitFor(slow, DownloadStatus.Paused);
            click("Resume all");
            waitUntil(() -> item(slow).status != DownloadStatus.Paused);
            // Open is expected to act on the completed row, because the path of the started view
            // intent is compared with that item's file.
            click("Open");
            Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(engine().fileOf(item(ok).id).getPath(), view.getData().getPath());
        }
    }
}
