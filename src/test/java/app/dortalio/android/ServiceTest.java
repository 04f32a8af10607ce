/*
 * Tests that the download service posts a progress notification while a slow download runs and
 * stops itself once the download completes. run() does the shared work: it serves a slow file,
 * opens its link, and drives the service the activity asked for through create and onStartCommand.
 * It then runs the caller's check while bytes are flowing and waits for the service to stop
 * itself. The notification appears only after POST_NOTIFICATIONS is granted; the second test
 * leaves that permission out.
 */
package app.dortalio.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowService;

import unnamed.DownloadStatus;

/** While downloads run, the download service shows their progress in a notification; it stops once none runs. */
public class ServiceTest extends AppTest {
    @Test
    public void serviceShowsProgressWhileDownloadRunsAndStopsAfter() throws Exception {
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The text must end in "· " and a percentage without a leading zero, so "… · 37%" matches
        // but "… · 0%" does not, which proves progress was counted.
        run(() -> waitUntil(() -> notifications().size() == 1
                && String.valueOf(notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT)).matches(".*· [1-9]\\d*%")));
        // run() returns only after the service stopped itself, so its notification must be gone by
        // then.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void withoutNotificationGrantTheServiceShowsNone() throws Exception {
        ShadowService service = run(() -> assertTrue(notifications().isEmpty()));
        // Without the grant, the service never recorded a foreground notification either.
        assertNull(service.getLastForegroundNotification());
    }

    private List<Notification> notifications() {
        return Shadows.shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** Opens a slow link, starts the service as Android would, checks it while the download runs, then waits until it stopped itself. */
    private ShadowService run(Runnable whileRunning) throws Exception {
        try (TestServer server = new TestServer()) {
            // The file is 2 << 20 = 2,097,152 bytes, or 32 chunks of 64 KiB at 60 ms each. That is
            // about 1.9 s over one connection, long enough to check the running state.
            String url = server.file("/s/file.bin", TestServer.bytes(2 << 20, 1), true, 60);
            engine().connections = 1;
            openLink(url);
            Intent started = Shadows.shadowOf(activity).getNextStartedService();
            // Robolectric does not run a started service by itself, so the test builds it from the
            // intent the activity sent. It then calls onCreate and onStartCommand with flags 0 and
            // startId 1.
            ShadowService service = Shadows.shadowOf(Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1).get());
            waitForBytes(url);
            whileRunning.run();
            // While the download is still going, the service must not have stopped itself yet.
            assertFalse(service.isStoppedBySelf());
            waitFor(url, DownloadStatus.Completed);
            waitUntil(service::isStoppedBySelf);
            return service;
        }
    }
}
