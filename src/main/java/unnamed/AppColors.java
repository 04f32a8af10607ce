package unnamed;

import java.util.Arrays;

// The app's own colour set (packed Compose colours), provided through ColorsLocal.LOCAL_COLORS.
public final class AppColors {
    public final long surfaceAccent, onSurfaceAccent, primary, onPrimary, errorText, mutedText, pausedColor, trackColor, cardBackground, cardBorder;
    public final boolean dark;

    public AppColors(boolean dark, long surfaceAccent, long onSurfaceAccent, long primary, long onPrimary, long errorText, long mutedText, long pausedColor, long trackColor, long cardBackground, long cardBorder) {
        this.dark = dark;
        this.surfaceAccent = surfaceAccent;
        this.onSurfaceAccent = onSurfaceAccent;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.errorText = errorText;
        this.mutedText = mutedText;
        this.pausedColor = pausedColor;
        this.trackColor = trackColor;
        this.cardBackground = cardBackground;
        this.cardBorder = cardBorder;
    }

    // A packed colour from an ARGB int (sRGB colours keep the ARGB value in the high 32 bits).
    public static long color(int argb) {
        return (long) argb << 32;
    }

    // The light or dark set around a primary colour.
    public static AppColors of(boolean dark, int primary) {
        return dark ? new AppColors(true, color(0xFF23304A), color(0xFFDDE6FF), color(primary), color(0xFF10131A), color(0xFFFF8A80), color(0xFF9AA0AC), color(0xFFB0B4BC), color(0xFF2E323A), color(0xFF181B22), color(0xFF2A2E37))
                : new AppColors(false, color(0xFFE3EBFF), color(0xFF1A2B50), color(primary), color(0xFFFFFFFF), color(0xFFC62828), color(0xFF6B7280), color(0xFF9CA3AF), color(0xFFE5E7EB), color(0xFFF8F9FC), color(0xFFE2E5EC));
    }

    private long[] values() {
        return new long[]{dark ? 1 : 0, surfaceAccent, onSurfaceAccent, primary, onPrimary, errorText, mutedText, pausedColor, trackColor, cardBackground, cardBorder};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppColors && Arrays.equals(values(), ((AppColors) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
