// Stands in for androidx.compose.ui.unit.DensityWithConverter.
package unnamed;

public final class DensityValue implements ScreenDensity {
    public final float density;
    public final float fontScale;

    public DensityValue(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override public float getDensity() { return density; }

    @Override public float getFontScale() { return fontScale; }

    /**
     * Ignores the converter, which is not even kept, unlike DensityWithConverter, a data class
     * whose equality includes it.
     */
    @Override public boolean equals(Object o) {
        return o instanceof DensityValue && ((DensityValue) o).density == density && ((DensityValue) o).fontScale == fontScale;
    }

    @Override public int hashCode() { return Float.hashCode(density) * 31 + Float.hashCode(fontScale); }
}
