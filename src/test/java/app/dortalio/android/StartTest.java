package app.dortalio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import unnamed.LifecycleState;

public class StartTest extends AppTest {
    @Test
    public void appBuildsEngineAndSettingsAndScreenComposes() {
        open(new Intent(Intent.ACTION_MAIN));
        assertNotNull(app().getEngine());
        assertNotNull(app().getSettings());
        assertEquals(LifecycleState.RESUMED, activity.lifecycleRegistry.state);
        assertTrue(screen(), screen().contains("No downloads yet"));
    }
}
