// Stands in for BasicText's background layout prefetch: measures the text once so the paint caches are warm.
package unnamed;

import android.text.TextPaint;

public final class TextPrefetchTask implements Runnable {
    public final String text;
    public final ScreenDensity density;

    public TextPrefetchTask(TextStyleSpec style, LayoutDirectionValue layoutDirection, String text, ScreenDensity density, FontResolver fontResolver, boolean softWrap) {
        this.text = text;
        this.density = density;
    }

    @Override public void run() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(14f * density.getDensity() * density.fontScale());
        paint.measureText(text);
    }
}
