// Stands in for androidx.compose.foundation.text.EmptyMeasurePolicy (the measure policy of a BasicText node).
package unnamed;

public final class EmptyLayoutPolicy {
    public static final EmptyLayoutPolicy INSTANCE = new EmptyLayoutPolicy();
}
