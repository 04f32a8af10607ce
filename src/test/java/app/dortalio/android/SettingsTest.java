/*
 * Tests the settings screen through the tree that root() returns. control finds a row by its label
 * text and picks the row's last node that reacts to clicks or value changes. tap invokes that
 * node's onClick and reads root() again. Each test checks the value stored under the "settings"
 * preferences, the matching engine field and the text shown.
 */
package app.dortalio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;

import unnamed.DownloadStatus;
import unnamed.TreeNode;

/** Settings: each change is saved in the "settings" preferences and takes effect. */
public class SettingsTest extends AppTest {
    SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return activity.getSharedPreferences("settings", 0);
    }

    /** The last control (button, switch or field) in the row labelled label. */
    TreeNode control(String label) {
        return last(root().find(label).parent);
    }

    /**
     * Searches depth first from the last child backwards, so it returns the deepest, rightmost
     * node that has onClick or onValueChange. The node itself is returned only when no descendant
     * has one, and null when none in the subtree does. In the row whose texts read "Connections −
     * 9 +", the result is the + button.
     */
    static TreeNode last(TreeNode n) {
        for (int i = n.children.size() - 1; i >= 0; i--) {
            TreeNode inner = last(n.children.get(i));
            if (inner != null) return inner;
        }
        return n.onClick != null || n.onValueChange != null ? n : null;
    }

    void tap(TreeNode control) {
        control.onClick.invoke();
        root();
    }

    @Test
    public void connectionsAndWifiOnlyAreSavedAndReachTheEngine() {
        open(new Intent(Intent.ACTION_MAIN));
        click("Settings");
        tap(control("Connections"));
        assertEquals(9, prefs().getInt("connections", 0));
        assertEquals(9, engine().connections);
        assertEquals("Connections − 9 +", root().find("Connections").parent.texts());
        tap(control("Wi-Fi only"));
        assertTrue(prefs().getBoolean("wifiOnly", false));
        assertEquals(Boolean.TRUE, control("Wi-Fi only").value);
        assertFalse(engine().canDownload);
        tap(control("Wi-Fi only"));
        assertTrue(engine().canDownload);
        click("Done");
        assertTrue(screen(), screen().contains("[Add link]"));
    }

    @Test
    public void speedLimitKeepsDigitsAndStepsStopAtOne() {
        open(new Intent(Intent.ACTION_MAIN));
        click("Settings");
        // The non-digit "a" is dropped, so "12a8" becomes 128 KB/s. The engine gets 128 << 10 =
        // 131,072 bytes per second.
        control("Speed limit (KB/s, 0 for none)").onValueChange.invoke("12a8");
        root();
        assertEquals(128, prefs().getInt("speedLimitKB", 0));
        assertEquals(128 << 10, engine().speedLimitBytes);
        assertEquals("128", control("Speed limit (KB/s, 0 for none)").value);
        // Each pass taps the − inside the Active downloads row. With a floor of one, any start
        // from 1 to 5 ends at 1, for example 3 → 2 → 1 → 1 → 1.
        for (int i = 0; i < 4; i++) tap(root().find("Active downloads").parent.find("−"));
        assertEquals(1, prefs().getInt("maxActive", 0));
        assertEquals(1, engine().maxActive);
    }

    @Test
    public void sortOrderReordersTheList() throws Exception {
        try (TestServer server = new TestServer()) {
            // Names and sizes rank the files in opposite orders: a.bin has 1000 bytes and z.bin
            // has 9000. So sorting by name and sorting by size must give different lists. The
            // delay is 0, so both complete quickly.
            String small = server.file("/a.bin", TestServer.bytes(1000, 1), true, 0), big = server.file("/z.bin", TestServer.bytes(9000, 2), true, 0);
            share(big + " " + small);
            String a = waitFor(small, DownloadStatus.Completed).fileName, z = waitFor(big, DownloadStatus.Completed).fileName;
            click("Settings");
            click("Name");
            assertEquals("name", prefs().getString("sort", ""));
            click("Done");
            assertTrue(screen(), screen().indexOf(a) < screen().indexOf(z));
            click("Settings");
            click("Size");
            click("Done");
            // Sorting by size lists the larger z file first.
            assertTrue(screen(), screen().indexOf(z) < screen().indexOf(a));
        }
    }
}
