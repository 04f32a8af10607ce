/*
 * Imitates a killed app. It cancels every task's job, saves state, deletes one part file and
 * creates a stray folder under partsDir. It then reruns DortalioApp.onCreate, which must build a
 * new engine from the saved list. Both restored items must be Paused, and the one whose part file
 * is gone must start from zero. The stray folder must be gone, and resumeAll must finish both
 * files intact. A second test checks that pausing and stopping the activity pauses a running
 * download.
 */
package app.dortalio.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import unnamed.AddOptions;
import unnamed.DownloadEngine;
import unnamed.DownloadItem;
import unnamed.DownloadStatus;
import unnamed.DownloadTask;

/** The list survives a restart of the app (running ones Paused, lost part files reset), and leaving pauses. */
public class PersistTest extends AppTest {
    @Test
    public void savedListComesBackPausedWithLostPartsResetAndResumes() throws Exception {
        try (TestServer server = new TestServer()) {
            byte[] data = TestServer.bytes(3 << 20, 1);
            String kept = server.file("/p/kept.bin", data, true, 60), lost = server.file("/p/lost.bin", data, true, 60);
            engine().connections = 2;
            open(new Intent(Intent.ACTION_MAIN));
            activity.enqueueUrls(Arrays.asList(kept, lost), new AddOptions(null, null, null));
            waitForBytes(kept);
            waitForBytes(lost);
            DownloadEngine old = engine();
            // Jobs are cancelled before persistState, so the list is saved with no worker still
            // running.
            for (DownloadTask task : old.tasks.values()) DownloadEngine.cancelJob(task); // the app is killed
            old.persistState();
            // Deleting the part file after saving leaves a saved byte count with no data behind
            // it, which the reload must reset to 0.
            assertTrue(old.partFile(old.tasks.get(item(lost).id)).delete());
            File stale = new File(old.partsDir, "stale");
            assertTrue(stale.mkdirs());

            app().onCreate();
            // A different instance proves onCreate replaced the engine, so the checks below read
            // reloaded state and not the old engine's memory.
            assertNotSame(old, engine());
            DownloadItem k = item(kept), l = item(lost);
            assertEquals(DownloadStatus.Paused, k.status);
            assertEquals(DownloadStatus.Paused, l.status);
            assertTrue(k.downloadedBytes > 0);
            assertEquals(0, l.downloadedBytes);
            assertFalse(stale.exists());
            engine().resumeAll();
            waitFor(kept, DownloadStatus.Completed);
            waitFor(lost, DownloadStatus.Completed);
            assertArrayEquals(data, landed(kept));
            assertArrayEquals(data, landed(lost));
        }
    }

    @Test
    public void leavingTheScreenPausesRunningDownloads() throws Exception {
        try (TestServer server = new TestServer()) {
            String url = server.file("/p/slow.bin", TestServer.bytes(3 << 20, 2), true, 60);
            engine().connections = 2;
            openLink(url);
            waitForBytes(url);
            // pause then stop is the order Android uses when the screen goes away. The status is
            // checked at once, so pausing must happen during these calls.
            controller.pause().stop();
            assertEquals(DownloadStatus.Paused, item(url).status);
        }
    }
}
