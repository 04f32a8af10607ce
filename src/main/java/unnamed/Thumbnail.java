/*
 * Holds one decoded Bitmap; ThumbnailLoader returns it and ThumbnailEffect stores it in state.
 */
package unnamed;

import android.graphics.Bitmap;

// A decoded thumbnail of a download.
public final class Thumbnail {
    public final Bitmap bitmap;

    public Thumbnail(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
