// Stands in for androidx.compose.ui.graphics.Path, backed by android.graphics.Path.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathData {
    public final Path path = new Path();

    /** Path.addRoundRect(roundRect). */
    public static void append(PathData data, ShapeSource r) {
        data.path.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), r.radii, Path.Direction.CCW);
    }
}
