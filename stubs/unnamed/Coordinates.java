// Stands in for androidx.compose.ui.layout.LayoutCoordinates / LayoutInfo of a node: its layout direction and density.
package unnamed;

public final class Coordinates {
    public final Object node;
    public final LayoutDirectionValue layoutDirection;
    public final MeasureParams measureParams;

    public Coordinates(Object node) {
        this.node = node;
        this.layoutDirection = (LayoutDirectionValue) ModifierUtils.getLocalValue(node, Locals.LOCAL_LAYOUT_DIRECTION);
        this.measureParams = (MeasureParams) ModifierUtils.getLocalValue(node, Locals.LOCAL_DENSITY);
    }
}
