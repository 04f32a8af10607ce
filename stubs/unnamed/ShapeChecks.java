// Stands in for androidx.compose.ui.geometry.RoundRectKt.isSimple.
package unnamed;

public final class ShapeChecks {
    /** True when all four corners have the same radius and each corner is circular (x == y). */
    public static boolean isSimple(ShapeSource r) {
        float[] c = r.radii;
        for (int i = 0; i < 8; i++) if (c[i] != c[0]) return false;
        return true;
    }
}
