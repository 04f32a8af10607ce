// Stands in for androidx.compose.ui.unit.Density as read from LocalDensity (fontScale, roundToPx).
package unnamed;

public interface ScreenDensity extends MeasureParams {
    default float fontScale() { return getFontScale(); }

    default int toPx(float dp) { return Math.round(dp * getDensity()); }
}
