// Stands in for androidx.core WindowInsetsCompat.Impl: wraps the platform WindowInsets for its host.
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public abstract class WindowInsetsBase {
    public final WindowInsets platformInsets;

    protected WindowInsetsBase(RootInsetsState host, WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
        if (host != null) host.impl = this;
    }

    public abstract List<Rect> getBoundingRects(int typeMask);

    public abstract List<Rect> getBoundingRectsIgnoringVisibility(int typeMask);

    public abstract void reset();
}
