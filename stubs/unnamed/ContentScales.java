// Stands in for androidx.compose.ui.layout.ContentScale (the Crop scale used for thumbnails).
package unnamed;

public final class ContentScales {
    /**
     * A plain string here, where ContentScale.Crop is a ContentScale object.
     */
    public static final Object DEFAULT_SCALE = "Crop";
}
