/*
 * Manages a view's window-insets listener through view tags. dispatchApplyInsets forwards insets
 * to the listener stored under tag_window_insets_animation_callback and does nothing when that tag
 * is empty. setInsetsListener installs a wrapped callback, or restores that stored listener when
 * the callback is null.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.dortalio.android.R;

public abstract class InsetsListenerUtil {
    public static void dispatchApplyInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void setInsetsListener(View view, InsetsCallback callback) {
        InsetsListenerAdapter adapter = callback != null ? new InsetsListenerAdapter(view, callback) : null;
        // Below API 30 the adapter is also kept in a tag, and a null callback stores null there.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, adapter);
        }
        // When the tag_compat_insets_dispatch tag is set, no listener is installed at all.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (adapter != null) {
            view.setOnApplyWindowInsetsListener(adapter);
        } else {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
