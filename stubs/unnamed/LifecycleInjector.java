// Stands in for androidx.lifecycle.ReportFragment.injectIfNeededIn: the activity's own callbacks move a ComponentActivity's lifecycle.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleInjector extends ActivityCallbacksAdapter {
    /**
     * Unlike the real injectIfNeededIn, this registers callbacks at every API level and adds no
     * ReportFragment.
     */
    public static void inject(Activity activity) {
        if (activity instanceof ComponentActivity) {
            LifecycleReporter.marker++;
            activity.registerActivityLifecycleCallbacks(new LifecycleInjector());
        }
    }

    private static void move(Activity activity, LifecycleState state) {
        ((ComponentActivity) activity).lifecycleRegistry.moveTo(state);
    }

    @Override public void onActivityPostCreated(Activity a, Bundle b) { move(a, LifecycleState.CREATED); }
    @Override public void onActivityPostStarted(Activity a) { move(a, LifecycleState.STARTED); }
    @Override public void onActivityPostResumed(Activity a) { move(a, LifecycleState.RESUMED); }
    @Override public void onActivityPrePaused(Activity a) { move(a, LifecycleState.STARTED); }
    @Override public void onActivityPreStopped(Activity a) { move(a, LifecycleState.CREATED); }
    @Override public void onActivityPreDestroyed(Activity a) { move(a, LifecycleState.DESTROYED); }
}
