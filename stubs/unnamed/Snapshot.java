// Stands in for androidx.compose.ui.geometry.Rect.
package unnamed;

/**
 * Unlike Rect: edges only.
 */
public final class Snapshot {
    public final float left, top, right, bottom;

    public Snapshot(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
