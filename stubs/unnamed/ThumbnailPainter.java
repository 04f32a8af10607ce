// Stands in for androidx.compose.ui.graphics.painter.BitmapPainter: draws a thumbnail bitmap at a packed (width << 32 | height) size.
package unnamed;

public final class ThumbnailPainter {
    public final long size;
    public boolean antiAlias;

    /**
     * The image is dropped and nothing is drawn; BitmapPainter keeps the image and draws it.
     */
    public ThumbnailPainter(Thumbnail image, long size) {
        this.size = size;
    }
}
