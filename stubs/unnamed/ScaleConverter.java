// Stands in for androidx.compose.ui.unit.fontscaling.FontScaleConverter.
package unnamed;

public interface ScaleConverter {
}
