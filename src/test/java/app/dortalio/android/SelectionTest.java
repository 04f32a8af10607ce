/*
 * Tests selection mode on the download list, using two slow downloads started from one share. A
 * long press must give long-press haptics and show a count in the top bar, and Pause selected must
 * then pause only that row. Taps add or remove rows, and Cancel selection pauses nothing.
 * twoRunning fills the fields the tests share, and bar keeps text checks to the top bar.
 */
package app.dortalio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.HapticFeedbackConstants;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Shadows;

import unnamed.DownloadStatus;

/** Selection: a long press selects a row; the top bar then acts on the selection. */
public class SelectionTest extends AppTest {
    String a, b, nameA, nameB;

    void twoRunning(TestServer server) {
        // Each file is 16 << 20 = 16,777,216 bytes, which is 256 chunks of 64 KiB, with a 1000 ms
        // pause after each chunk. One connection would need about 256 s, so both downloads are
        // still running while a test acts on them.
        a = server.file("/a.bin", TestServer.bytes(16 << 20, 1), true, 1000);
        b = server.file("/b.bin", TestServer.bytes(16 << 20, 2), true, 1000);
        share(a + "\n" + b);
        nameA = waitForBytes(a).fileName;
        nameB = waitForBytes(b).fileName;
    }

    String bar() {
        String screen = screen();
        // indexOf gives -1 when the search field's text is absent, and Math.max turns that into 0,
        // so bar() returns "" instead of throwing.
        return screen.substring(0, Math.max(0, screen.indexOf("{Search downloads")));
    }

    @Test
    public void longPressThenPauseSelectedPausesThatOne() throws Exception {
        try (TestServer server = new TestServer()) {
            twoRunning(server);
            longPress(nameA);
            // The first child of the content view is the activity's root view, and the long press
            // must have sent it LONG_PRESS feedback.
            assertEquals(HapticFeedbackConstants.LONG_PRESS, Shadows.shadowOf(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).lastHapticFeedbackPerformed());
            assertTrue(bar(), bar().contains("1 selected"));
            click("Pause selected");
            waitFor(a, DownloadStatus.Paused);
            // b must still be downloading, which shows the pause reached only the selected row.
            assertEquals(DownloadStatus.Downloading, item(b).status);
            assertTrue(bar(), bar().contains("[Add link]"));
        }
    }

    @Test
    public void inSelectionATapTogglesARowAndSelectAllAndCancelWork() throws Exception {
        try (TestServer server = new TestServer()) {
            twoRunning(server);
            longPress(nameA);
            click(nameB);
            assertTrue(bar(), bar().contains("2 selected"));
            // After a tap in selection mode, no "Copy link" text may appear anywhere on the
            // screen.
            assertTrue(screen(), !screen().contains("Copy link"));
            click(nameA);
            assertTrue(bar(), bar().contains("1 selected"));
            click("Select all");
            assertTrue(bar(), bar().contains("2 selected"));
            click("Cancel selection");
            assertTrue(bar(), bar().contains("[Add link]"));
            // Cancelling the selection must leave a's download as it was, not paused.
            assertNotEquals(DownloadStatus.Paused, item(a).status);
        }
    }
}
