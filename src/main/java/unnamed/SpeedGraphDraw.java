/*
 * Builds a polyline Path across the draw scope's width from the history samples, with each point's
 * height given by DownloadUi.verticalOffset.
 */
package unnamed;

import android.graphics.Path;

// The speed graph's drawing: the history as a line from left to right, scaled to its highest sample. The stand-in's draw
// scope only has a size, so the line is given back as a Path.
public final class SpeedGraphDraw implements UnaryFunction {
    public final SnapshotList history;

    public SpeedGraphDraw(SnapshotList history, long color) {
        this.history = history;
    }

    @Override
    public Object invoke(Object drawScope) {
        SizeProvider scope = (SizeProvider) drawScope;
        // The packed size keeps the width's float bits in its upper 32 bits, so shifting them down
        // and reinterpreting them gives the width.
        float width = Float.intBitsToFloat((int) (scope.packedSize() >>> 32));
        int count = history.size();
        // max starts at 1, so an all-zero history never gives verticalOffset a zero maximum.
        long max = 1L;
        for (int i = 0; i < count; i++) max = Math.max(max, ((Number) history.get(i)).longValue());
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            // Points are spread evenly from 0 to width: 5 samples over a width of 100 give x
            // values 0, 25, 50, 75 and 100. A single sample sits at the right edge, and an empty
            // history gives an empty Path.
            float x = count == 1 ? width : width * i / (count - 1);
            float y = DownloadUi.verticalOffset(scope, 2.0F, max, ((Number) history.get(i)).longValue());
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        return path;
    }
}
