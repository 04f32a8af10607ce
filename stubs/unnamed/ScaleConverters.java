// Stands in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory.
package unnamed;

public final class ScaleConverters {
    /** A converter for scales that need one (above 1.03, as the factory's minimum); null otherwise. */
    public static ScaleConverter forScale(float fontScale) {
        // Always linear; the library uses lookup tables.
        return fontScale > 1.03f ? new LinearScaleConverter(fontScale) : null;
    }
}
