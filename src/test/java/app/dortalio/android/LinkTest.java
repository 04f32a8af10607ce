/*
 * Checks how MainActivity handles intents. ACTION_SEND text is scanned for http(s) links,
 * ACTION_VIEW data is taken as a single link, and later intents arrive through
 * controller.newIntent. Each outcome is read from the screen message, the number of items, and
 * whether DownloadService was started.
 */
package app.dortalio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Shadows;

import unnamed.DownloadStatus;

/** Links shared to the app or opened with it become downloads, and the screen says so. */
public class LinkTest extends AppTest {
    @Test
    public void sharedTextWithTwoLinksStartsTwoDownloadsAndTheService() throws Exception {
        try (TestServer server = new TestServer()) {
            String a = server.file("/a.bin", TestServer.bytes(1 << 20, 1), true, 0);
            String b = server.file("/b.bin", TestServer.bytes(1 << 20, 2), true, 0);
            // The links sit among words, inside parentheses and before a comma, so the extracted
            // link must end before the closing parenthesis. Otherwise item(b) would never match.
            share("get " + a + " and (" + b + "), thanks");
            assertTrue(screen(), screen().contains("2 downloads started"));
            assertEquals(2, items().size());
            // getNextStartedService takes the first recorded start, so one started DownloadService
            // is enough to pass.
            assertEquals(DownloadService.class.getName(), Shadows.shadowOf(activity).getNextStartedService().getComponent().getClassName());
            waitFor(a, DownloadStatus.Completed);
            waitFor(b, DownloadStatus.Completed);
        }
    }

    @Test
    public void textWithoutLinksOrOtherSchemesStartsNothingAndNewIntentLinksAreTaken() throws Exception {
        try (TestServer server = new TestServer()) {
            share("no link in here");
            assertTrue(screen(), screen().contains("No download link found"));
            // newIntent delivers to the activity that is already running, so this tests the
            // new-intent path rather than a fresh launch.
            controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "see ftp://host/f.bin"));
            assertTrue(screen(), screen().contains("Only http(s) links are supported"));
            assertEquals(0, items().size());
            // Null shows that neither rejected text started the service.
            assertNull(Shadows.shadowOf(activity).getNextStartedService());
            String url = server.file("/c.bin", TestServer.bytes(1 << 20, 3), true, 0);
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            assertTrue(screen(), screen().contains("Download started"));
            assertEquals(1, items().size());
            waitFor(url, DownloadStatus.Completed);
        }
    }
}
