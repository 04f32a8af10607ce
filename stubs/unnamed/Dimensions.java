// Stands in for androidx.compose.ui.unit.Dp equality (NaN-aware).
package unnamed;

public final class Dimensions {
    public static boolean same(float a, float b) { return Float.compare(a, b) == 0; }
}
