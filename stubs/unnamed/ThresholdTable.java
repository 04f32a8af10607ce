// Stands in for animation-core's VisibilityThresholdMap: the visibility threshold of each animated value type.
package unnamed;

import java.util.Map;

public final class ThresholdTable {
    public static final Map<String, Float> THRESHOLDS = Map.of("Int", 1f, "IntSize", 1f, "IntOffset", 1f, "Dp", 0.1f, "Offset", 0.5f, "Size", 0.5f, "Rect", 0.5f);
}
