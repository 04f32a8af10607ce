/*
 * Turns on the Wi-Fi only setting by replacing the settings snapshot, then starts a slow download.
 * It then fakes network changes through the ConnectivityManager shadow. A metered change must send
 * the running item back to Queued with waitingForWifi set. An unmetered change must start it
 * again, and it must still complete byte for byte.
 */
package app.dortalio.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.DownloadItem;
import unnamed.DownloadStatus;
import unnamed.SettingsSnapshot;
import unnamed.StateFlowHolder;

/** With Wi-Fi only on, a metered network sends running downloads back to the queue and an unmetered one resumes them. */
public class NetworkTest extends AppTest {
    @Test
    public void wifiOnlyWaitsOnMeteredAndRunsOnUnmetered() throws Exception {
        try (TestServer server = new TestServer()) {
            byte[] data = TestServer.bytes(3 << 20, 1);
            String url = server.file("/n/file.bin", data, true, 60);
            StateFlowHolder flow = (StateFlowHolder) app().getSettings().third;
            SettingsSnapshot s = (SettingsSnapshot) flow.getValue();
            // Copies every field from the current snapshot and passes true as the fifth argument,
            // the place of the Wi-Fi only flag; the order must match the constructor.
            flow.setValue(new SettingsSnapshot(s.connections, s.maxActive, s.speedLimitKB, s.theme, true, s.dynamicColor, s.notifications, s.quality, s.organize, s.sort));
            engine().connections = 2;
            openLink(url);
            // Waiting for bytes ensures the download is running, so the metered change has a
            // running download to requeue.
            waitForBytes(url);

            network(false);
            DownloadItem waiting = item(url);
            assertEquals(DownloadStatus.Queued, waiting.status);
            assertTrue(waiting.waitingForWifi);
            network(true);
            // Checked right after the callbacks return, without waiting, so the restart must have
            // begun inside the callback.
            assertTrue(item(url).status != DownloadStatus.Queued);
            waitFor(url, DownloadStatus.Completed);
            assertArrayEquals(data, landed(url));
        }
    }

    /** The default network changes to a metered or unmetered one, as Android reports it to the app's callback. */
    private void network(boolean unmetered) {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (unmetered) Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        // The shadow is updated before the callbacks fire, so a callback that queries the active
        // network sees the same capabilities.
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
    }
}
