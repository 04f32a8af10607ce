/*
 * Opens source as an http(s) stream or a local file and reads it whole into memory. It then
 * decodes only the image bounds to pick a power-of-two sample size, and decodes again at that
 * size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

// Loads the thumbnail at source (a link or a file path), decoded down to about targetPx; null when it cannot.
// Blocking: ThumbnailEffect runs it on the IO dispatcher.
public final class ThumbnailLoader implements BinaryFunction {
    public final int targetPx;
    public final String source;

    public ThumbnailLoader(int targetPx, Object completion, String source) {
        this.targetPx = targetPx;
        this.source = source;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A null or empty source gives null without opening anything.
        if (source == null || source.isEmpty()) return null;
        try (InputStream in = source.startsWith("http://") || source.startsWith("https://") ? new URL(source).openStream() : new FileInputStream(source)) {
            byte[] data = in.readAllBytes();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= Math.max(targetPx, 1)) sample *= 2;
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            return bitmap == null ? null : new Thumbnail(bitmap);
        } catch (Exception e) {
            return null;
        }
    }
}
