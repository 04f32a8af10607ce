// Stands in for androidx.lifecycle.ViewTreeLifecycleOwner.get: the nearest owner tag up the view tree.
package unnamed;

import android.view.View;

import app.dortalio.android.R;

public final class LifecycleOwnerUtils {
    public static Object findLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    static Object findTag(View view, int id) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(id);
            if (tag != null) return tag;
        }
        return null;
    }
}
