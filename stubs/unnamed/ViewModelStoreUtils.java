// Stands in for androidx.lifecycle.ViewTreeViewModelStoreOwner.get.
package unnamed;

import android.view.View;

import app.dortalio.android.R;

public final class ViewModelStoreUtils {
    public static Object findViewModelStoreOwner(View view) {
        return LifecycleOwnerUtils.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
