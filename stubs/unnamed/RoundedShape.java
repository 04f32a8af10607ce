// Stands in for androidx.compose.foundation.shape.RoundedCornerShape (one corner size for all corners, in dp or percent).
package unnamed;

public final class RoundedShape implements ShapeSet {
    public final float corner;
    public final boolean percent;

    public RoundedShape(float corner, boolean percent) {
        this.corner = corner;
        this.percent = percent;
    }

    @Override public boolean equals(Object o) {
        return o instanceof RoundedShape && ((RoundedShape) o).corner == corner && ((RoundedShape) o).percent == percent;
    }

    @Override public int hashCode() { return Float.hashCode(corner) * 31 + (percent ? 1 : 0); }
}
