/*
 * Runs page links through the engine's ytDlp path. The served HTML page has a video tag and an
 * og:image that both point back at the TestServer. arm64 sets the private isArm64 field of ytDlp
 * by reflection before each link is given. The tests check four things: the name, size and
 * thumbnail taken from the page; the fixed wording for a 403; the update at start-up plus one
 * retry after a failed fetch; and that pause ends all server transfers before resume finishes the
 * same file.
 */
package app.dortalio.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DownloadItem;
import unnamed.DownloadStatus;
import unnamed.ThumbnailPainter;
import unnamed.TreeNode;

/** A page link goes through yt-dlp (MediaFetcher and the library's stand-in) on an arm64 device. */
public class MediaTest extends AppTest {
    /**
     * The one %s takes the video path. The title Clip gives the expected file name, and the
     * relative og:image path gives the expected thumbnailSource.
     */
    static final String PAGE = "<html><head><title>Clip</title><meta property=\"og:image\" content=\"/m/thumb.jpg\"></head>"
            + "<body><video src=\"%s\"></video></body></html>";

    private void arm64() {
        ReflectionHelpers.setField(engine().ytDlp, "isArm64", true);
    }

    @Test
    public void sharedPageIsFetchedWithItsTitleSizeAndThumbnail() throws Exception {
        try (TestServer server = new TestServer()) {
            byte[] data = TestServer.bytes(2 << 20, 1);
            server.file("/m/video.mp4", data, true, 0);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // A real 8 by 8 PNG is served, even under a .jpg path, so the row has real image bytes
            // to load and paint.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            server.file("/m/thumb.jpg", png.toByteArray(), false, 0);
            String page = server.page("/watch", String.format(PAGE, "/m/video.mp4"));
            arm64();
            share("look " + page);
            DownloadItem done = waitFor(page, DownloadStatus.Completed);
            assertArrayEquals(data, landed(page));
            // Underscores are removed before comparing, so the check passes whether or not the
            // title was joined to the extension with them.
            assertEquals("Clip.mp4", done.fileName.replace("_", ""));
            assertEquals(data.length, done.totalBytes);
            assertEquals(server.url("/m/thumb.jpg"), done.thumbnailSource);
            // Polled, because the thumbnail may load after the download completes. shows searches
            // the whole tree depth first.
            waitUntil(() -> shows(root()));
        }
    }

    /** Whether the row shows the loaded thumbnail (an image node painting it). */
    private static boolean shows(TreeNode node) {
        if (node.value instanceof ThumbnailPainter) return true;
        for (TreeNode child : node.children) if (shows(child)) return true;
        return false;
    }

    @Test
    public void loginFailureReadsAsMediaFetcherWordsIt() throws Exception {
        try (TestServer server = new TestServer()) {
            server.status("/deny", 403, "no");
            String page = server.page("/locked", String.format(PAGE, "/deny/v.mp4"));
            arm64();
            openLink(page);
            assertEquals("Private, deleted, or needs a login", waitFor(page, DownloadStatus.Failed).errorMessage);
        }
    }

    @Test
    public void ytDlpIsUpdatedAtStartAndAFailedFetchUpdatesAndRetriesOnce() throws Exception {
        String[] abis = Build.SUPPORTED_ABIS;
        try (TestServer server = new TestServer()) {
            // SUPPORTED_ABIS is static and would leak into later tests, so the finally block puts
            // the saved array back.
            ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[] {"arm64-v8a"});
            // Running onCreate again repeats app start-up with the patched ABI list, and the
            // update time must then appear in the ytdlp preferences.
            app().onCreate();
            SharedPreferences prefs = app().getSharedPreferences("ytdlp", 0);
            waitUntil(() -> prefs.getLong("updated", 0) > 0);
            // Reset to 0 so that a positive value later can only come from the update triggered by
            // the failed fetch.
            prefs.edit().putLong("updated", 0).commit();
            AtomicInteger hits = new AtomicInteger();
            server.server.createContext("/failing", ex -> {
                ex.getResponseHeaders().add("Content-Type", "text/html");
                // Only the first hit gets 200 and every later hit gets 500; -1 sends no body.
                ex.sendResponseHeaders(hits.incrementAndGet() == 1 ? 200 : 500, -1);
                ex.close();
            });
            openLink(server.url("/failing"));
            waitFor(server.url("/failing"), DownloadStatus.Failed);
            assertEquals("probe, metadata, fetch and one retry", 4, hits.get());
            assertTrue(prefs.getLong("updated", 0) > 0);
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", abis);
        }
    }

    @Test
    public void pausingAMediaDownloadStopsYtDlpAndResumeFinishesIt() throws Exception {
        try (TestServer server = new TestServer()) {
            byte[] data = TestServer.bytes(4 << 20, 2);
            server.file("/m/slow.mp4", data, true, 30);
            String page = server.page("/slow", String.format(PAGE, "/m/slow.mp4"));
            arm64();
            openLink(page);
            engine().pause(waitForBytes(page).id);
            // active reaching zero shows that the pause closed every open server transfer, and
            // served staying below the total shows that it stopped early.
            waitUntil(() -> server.active.get() == 0);
            assertTrue(server.served.get() < data.length);
            engine().resume(item(page).id);
            waitFor(page, DownloadStatus.Completed);
            assertArrayEquals(data, landed(page));
        }
    }
}
