// Stands in for androidx.compose.ui.graphics.Color helpers. Colours are Compose-packed longs: ARGB in the high 32 bits.
package unnamed;

public final class ColorMath {
    public static final long TRANSPARENT = 0L;

    /** Color.copy(alpha = alpha). */
    public static long copyAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
    }
}
