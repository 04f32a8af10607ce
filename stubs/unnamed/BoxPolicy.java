// Stands in for the MeasurePolicy of foundation-layout Box (kept on the node; measuring is not rebuilt).
package unnamed;

public final class BoxPolicy {
    public final boolean propagateMinConstraints;

    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
