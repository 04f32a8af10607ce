// Stands in for foundation-layout ColumnKt.columnMeasurePolicy.
package unnamed;

public final class ColumnPolicies {
    /**
     * Ignores composer and changed, while Compose remembers the policy across recompositions.
     */
    public static ColumnPolicy columnMeasurePolicy(HorizontalAlignment alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(alignment);
    }
}
