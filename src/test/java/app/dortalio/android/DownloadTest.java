/*
 * Runs downloads end to end against a local TestServer. A link is opened from an intent or passed
 * to enqueueUrls, then compared byte for byte using landed. The cases cover a fetch split over
 * several connections, counted by range requests. A server answer that leads to one fetch into a
 * subfolder when organize is on. An HTTP error that shows its status code. And a broken transfer
 * that resume continues from the bytes already held.
 */
package app.dortalio.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import unnamed.AddOptions;
import unnamed.DownloadItem;
import unnamed.DownloadStatus;

/** A link is probed and fetched over several connections into the downloads folder; its failures and their mends. */
public class DownloadTest extends AppTest {
    @Test
    public void openedLinkDownloadsOverSeveralConnections() throws Exception {
        try (TestServer server = new TestServer()) {
            byte[] data = TestServer.bytes(5 << 20, 1);
            String url = server.file("/dl/file.bin", data, true, 5);
            openLink(url);
            DownloadItem done = waitFor(url, DownloadStatus.Completed);
            assertArrayEquals(data, landed(url));
            assertEquals(data.length, done.totalBytes);
            assertEquals(engine().config.downloadsDir, engine().fileOf(done.id).getParentFile());
            // More than two range requests means the 5 << 20 byte body was split across
            // connections instead of fetched in one request.
            assertTrue("range requests: " + server.rangeRequests, server.rangeRequests.get() > 2);
        }
    }

    @Test
    public void serverIgnoringRangeDownloadsOnOneConnectionIntoTheTypeFolder() throws Exception {
        try (TestServer server = new TestServer()) {
            byte[] data = TestServer.bytes(3 << 20, 2);
            String url = server.file("/dl/plain.bin", data, false, 0);
            open(new Intent(Intent.ACTION_MAIN));
            // Set after open so that it applies to this enqueue. With organize on, the file lands
            // one folder below downloadsDir, which the grandparent check below relies on.
            engine().config.organize = true;
            activity.enqueueUrls(Arrays.asList(url), new AddOptions("named.bin", null, null));
            waitFor(url, DownloadStatus.Completed);
            assertArrayEquals(data, landed(url));
            File file = engine().fileOf(item(url).id);
            assertEquals("named.bin", file.getName());
            assertEquals(engine().config.downloadsDir, file.getParentFile().getParentFile());
            // Two requests in all means that, after the probe, the body came in a single request
            // with no extra ranges.
            assertEquals("probe and one fetch", 2, server.requests.get());
        }
    }

    @Test
    public void serverErrorFailsWithItsStatus() throws Exception {
        try (TestServer server = new TestServer()) {
            String url = server.status("/dl/missing", 404, "gone");
            openLink(url);
            String message = waitFor(url, DownloadStatus.Failed).errorMessage;
            assertTrue(message, message.contains("404"));
        }
    }

    @Test
    public void brokenConnectionFailsAndTryAgainContinuesFromTheParts() throws Exception {
        try (TestServer server = new TestServer()) {
            byte[] data = TestServer.bytes(2 << 20, 3);
            String url = server.file("/dl/broken.bin", data, true, 0);
            // With connections set to 1 below, this is expected to break the transfer after some
            // bytes arrive, so the item fails with downloadedBytes above zero.
            server.cutRequest = 2;
            open(new Intent(Intent.ACTION_MAIN));
            engine().connections = 1;
            activity.enqueueUrls(Arrays.asList(url), new AddOptions(null, null, null));
            DownloadItem failed = waitFor(url, DownloadStatus.Failed);
            assertTrue(failed.downloadedBytes > 0);
            engine().resume(failed.id);
            waitFor(url, DownloadStatus.Completed);
            // lastFrom equal to the failed item's byte count shows that resume asked for the rest
            // from where it stopped, not from zero.
            assertEquals(failed.downloadedBytes, server.lastFrom);
            assertArrayEquals(data, landed(url));
        }
    }
}
