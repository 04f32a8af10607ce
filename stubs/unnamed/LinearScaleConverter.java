// Stands in for androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter.
package unnamed;

public final class LinearScaleConverter implements ScaleConverter {
    public final float fontScale;

    public LinearScaleConverter(float fontScale) { this.fontScale = fontScale; }
}
