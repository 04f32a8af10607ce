// Stands in for ViewCompat's platform listener that forwards window insets to an OnApplyWindowInsetsListener.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    private final View view;
    private final InsetsCallback callback;

    public InsetsListenerAdapter(View view, InsetsCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsets result = callback.onApplyWindowInsets(v, insets);
        // before API 30 the compat inset-animation callback is told here
        if (Build.VERSION.SDK_INT < 30) InsetsListenerUtil.dispatchApplyInsets(insets, view);
        return result;
    }
}
