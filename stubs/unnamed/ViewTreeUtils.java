// Stands in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.get.
package unnamed;

import android.view.View;

import app.dortalio.android.R;

public final class ViewTreeUtils {
    public static Object findSavedStateRegistryOwner(View view) {
        return LifecycleOwnerUtils.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
