// Stands in for androidx.compose.ui.geometry.RoundRect: edges and the 8 corner radii (x, y of TL, TR, BR, BL).
package unnamed;

import java.util.Arrays;

public final class ShapeSource {
    public final float left, top, right, bottom;
    public final float[] radii;

    public ShapeSource(float left, float top, float right, float bottom, float[] radii) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radii = radii;
    }

    public boolean equals(ShapeSource o) {
        return o != null && left == o.left && top == o.top && right == o.right && bottom == o.bottom && Arrays.equals(radii, o.radii);
    }

    @Override public boolean equals(Object o) { return o instanceof ShapeSource && equals((ShapeSource) o); }

    @Override public int hashCode() {
        return Arrays.hashCode(new float[]{left, top, right, bottom}) * 31 + Arrays.hashCode(radii);
    }
}
