/*
 * Insets wrapper whose bounding-rect queries translate the type mask through
 * InsetsTypeMapper.toPlatformType and forward the call to the wrapped platform WindowInsets; reset
 * has nothing to clear.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsInsets extends WindowInsetsBase {
    public BoundingRectsInsets(RootInsetsState state, WindowInsets insets) {
        super(state, insets);
    }

    @Override
    public List<Rect> getBoundingRects(int typeMaskInt) {
        return this.platformInsets.getBoundingRects(InsetsTypeMapper.toPlatformType(typeMaskInt));
    }

    @Override
    public void reset() {
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMaskInt) {
        // Same mapping as getBoundingRects, but the platform call ignores visibility.
        return this.platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMaskInt));
    }
}
