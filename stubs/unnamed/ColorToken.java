// Stands in for material3 ColorSchemeKeyTokens, with the baseline light and dark scheme colours (Compose-packed: ARGB << 32).
package unnamed;

public enum ColorToken {
    OnSurface(0xFF1D1B20, 0xFFE6E0E9), Outline(0xFF79747E, 0xFF938F99), SecondaryContainer(0xFFE8DEF8, 0xFF4A4458),
    OnSecondaryContainer(0xFF1D192B, 0xFFE8DEF8), Scrim(0xFF000000, 0xFF000000), Surface(0xFFFEF7FF, 0xFF141218),
    SurfaceContainerHighest(0xFFE6E0E9, 0xFF36343B), OnPrimary(0xFFFFFFFF, 0xFF381E72), OnPrimaryContainer(0xFF21005D, 0xFFEADDFF),
    Primary(0xFF6750A4, 0xFFD0BCFF);

    public final long light;
    public final long dark;

    ColorToken(int light, int dark) {
        this.light = (light & 0xFFFFFFFFL) << 32;
        this.dark = (dark & 0xFFFFFFFFL) << 32;
    }
}
