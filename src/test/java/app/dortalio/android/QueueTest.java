/*
 * Tests scheduling and item actions on the engine. With maxActive at 1, extra links stay Queued
 * until startNow lets one pass the limit. A slow download is then paused, resumed, and restarted
 * into a new file. It is then removed from the list while its file stays on disk. Finally, a
 * second download is deleted together with its file.
 */
package app.dortalio.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import unnamed.AddOptions;
import unnamed.DownloadStatus;

/** The queue under maxActive, Start now, and pause, resume, restart, remove and delete of one download. */
public class QueueTest extends AppTest {
    @Test
    public void beyondMaxActiveLinksWaitQueuedUntilStartNow() throws Exception {
        try (TestServer server = new TestServer()) {
            byte[] data = TestServer.bytes(2 << 20, 1);
            String a = server.file("/q/a.bin", data, true, 40), b = server.file("/q/b.bin", data, true, 0);
            String c = server.file("/q/c.bin", data, true, 0);
            open(new Intent(Intent.ACTION_MAIN));
            // Set after open but before enqueueUrls, so the limit applies to all three links, and
            // the slower first link keeps the only slot busy.
            engine().maxActive = 1;
            activity.enqueueUrls(Arrays.asList(a, b, c), new AddOptions(null, null, null));
            assertEquals(DownloadStatus.Queued, item(b).status);
            assertEquals(DownloadStatus.Queued, item(c).status);
            // startNow goes past the limit: c leaves the queue while b, queued before it, stays
            // Queued.
            engine().startNow(item(c).id);
            assertNotEquals(DownloadStatus.Queued, item(c).status);
            assertEquals(DownloadStatus.Queued, item(b).status);
            waitFor(c, DownloadStatus.Completed);
            waitFor(b, DownloadStatus.Completed);
            assertArrayEquals(data, landed(b));
        }
    }

    @Test
    public void pauseResumeRestartRemoveAndDelete() throws Exception {
        try (TestServer server = new TestServer()) {
            byte[] data = TestServer.bytes(4 << 20, 2);
            String url = server.file("/q/slow.bin", data, true, 40);
            engine().connections = 2;
            openLink(url);
            // Waiting until the item reports speed and remaining time ensures the download is
            // running before the pause.
            waitUntil(() -> item(url) != null && item(url).bytesPerSecond > 0 && item(url).remainingTime >= 0);
            String id = item(url).id;
            engine().pause(id);
            assertEquals(DownloadStatus.Paused, item(id).status);
            engine().resume(id);
            waitFor(id, DownloadStatus.Completed);
            assertArrayEquals(data, landed(id));
            File first = engine().fileOf(id);

            engine().restart(id);
            assertEquals(0, item(id).downloadedBytes);
            waitFor(id, DownloadStatus.Completed);
            assertArrayEquals(data, landed(id));
            File second = engine().fileOf(id);
            // Restart writes a new file rather than reusing the first path, so the two File values
            // differ.
            assertNotEquals(first, second);

            engine().remove(id);
            assertNull(item(id));
            // remove drops the list entry but keeps the finished file, while deleteFile below
            // removes both.
            assertTrue(second.exists());
            String other = server.file("/q/other.bin", data, true, 0);
            activity.enqueueUrls(Arrays.asList(other), new AddOptions(null, null, null));
            waitFor(other, DownloadStatus.Completed);
            File third = engine().fileOf(item(other).id);
            engine().deleteFile(item(other).id);
            assertNull(item(other));
            assertFalse(third.exists());
        }
    }
}
