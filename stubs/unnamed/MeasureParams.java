// Stands in for androidx.compose.ui.unit.Density (density and font scale).
package unnamed;

public interface MeasureParams {
    float getDensity();

    float getFontScale();
}
