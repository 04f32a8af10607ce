// Stands in for androidx.activity.SystemBarStyle (auto: light/dark scrim and the dark-mode check).
package unnamed;

public final class SystemBarColors {
    public final int lightScrim, darkScrim;
    public final NightModeCheck detectDarkMode;

    public SystemBarColors(int lightScrim, int darkScrim, NightModeCheck detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }
}
