/*
 * Passes each newly created activity to LifecycleInjector.inject from the lifecycle callback, so
 * every activity is handled as it is created.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleHook extends ActivityCallbacksAdapter {
    // Hooks every newly created activity.
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        final int marker = LifecycleReporter.marker;
        LifecycleInjector.inject(activity);
    }
}
