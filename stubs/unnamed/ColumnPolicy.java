// Stands in for the MeasurePolicy of foundation-layout Column (kept on the node; measuring is not rebuilt).
package unnamed;

public final class ColumnPolicy {
    public final HorizontalAlignment alignment;

    public ColumnPolicy(HorizontalAlignment alignment) { this.alignment = alignment; }
}
