// Stands in for foundation-layout RowKt.rowMeasurePolicy.
package unnamed;

public final class RowPolicies {
    public static RowPolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        // A new policy every call; the library remembers it.
        return new RowPolicy(arrangement, alignment);
    }
}
