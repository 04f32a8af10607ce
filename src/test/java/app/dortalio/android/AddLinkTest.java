/*
 * Drives the Add link dialog through the AppTest click and type helpers, then checks what reaches
 * the engine. One test types two links with a blank line and padding around them. It expects both
 * links to be taken, the dialog to close, and two items to finish. The other test cancels first,
 * which must queue nothing. It then fills Save as and Checksum and checks the trimmed name, the
 * stored checksum, and that the dialog reopens empty.
 */
package app.dortalio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import unnamed.DownloadStatus;

/** Add link: the top bar's dialog hands its links and options to MainActivity.enqueueUrls. */
public class AddLinkTest extends AppTest {
    @Test
    public void twoLinksStartTwoDownloads() throws Exception {
        try (TestServer server = new TestServer()) {
            open(new Intent(Intent.ACTION_MAIN));
            String a = server.file("/a.bin", TestServer.bytes(3000, 1), true, 0), b = server.file("/b.bin", TestServer.bytes(4000, 2), true, 0);
            click("Add link");
            // The blank line and the spaces around the second link test that empty lines are
            // skipped and each link is trimmed before it is enqueued.
            type("Links, one per line", a + "\n\n " + b + " \n");
            click("Download now");
            assertFalse(screen(), screen().contains("Links, one per line"));
            assertTrue(screen(), screen().contains("2 downloads started"));
            waitFor(a, DownloadStatus.Completed);
            waitFor(b, DownloadStatus.Completed);
            // Exactly two items shows that the blank line produced no third entry.
            assertEquals(2, items().size());
        }
    }

    @Test
    public void oneLinkTakesSaveAsAndChecksumAndCancelAddsNothing() throws Exception {
        try (TestServer server = new TestServer()) {
            open(new Intent(Intent.ACTION_MAIN));
            String a = server.file("/a.bin", TestServer.bytes(3000, 1), true, 0);
            click("Add link");
            type("Links, one per line", a);
            click("Cancel");
            assertFalse(screen(), screen().contains("Links, one per line"));
            assertTrue(items().isEmpty());
            click("Add link");
            type("Links, one per line", a);
            // The spaces around the name are typed on purpose: the finished item must be named
            // exactly report.bin, so they have to be trimmed.
            type("Save as", " report.bin ");
            type("Checksum (optional)", "abc123");
            click("Download now");
            assertEquals("Download started", activity.statusMessage.getValue());
            assertEquals("report.bin", waitFor(a, DownloadStatus.Completed).fileName);
            // The checksum is stored on the engine's task rather than on the list item, so it is
            // read through tasks, keyed by the item's id.
            assertEquals("abc123", engine().tasks.get(item(a).id).checksum);
            click("Add link");
            // Reopening after a submit must show an empty links field, so the dialog does not keep
            // the text from the last use.
            assertEquals("", root().find("Links, one per line").value);
        }
    }
}
