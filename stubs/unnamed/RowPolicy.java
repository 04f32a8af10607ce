// Stands in for the MeasurePolicy of foundation-layout Row (kept on the node; measuring is not rebuilt).
package unnamed;

public final class RowPolicy {
    public final VerticalAlignment alignment;

    /**
     * The arrangement argument is discarded.
     */
    public RowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.alignment = alignment;
    }
}
