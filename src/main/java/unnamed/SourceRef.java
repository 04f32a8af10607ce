/*
 * Wraps a ShapeSource and compares and hashes by that source alone. At construction it fills cache
 * with a PathData built from the shape when ShapeChecks.isSimple rejects it, and leaves cache null
 * otherwise. toSnapshot reports the source's four edges.
 */
package unnamed;

public final class SourceRef extends RefBase {
    public final ShapeSource source;
    public final PathData cache;

    public SourceRef(ShapeSource source) {
        this.source = source;
        PathData path;
        // A path is only built when the shape is not a simple one
        if (ShapeChecks.isSimple(source)) {
            path = null;
        } else {
            path = PathFactory.create();
            PathData.append(path, source);
        }
        this.cache = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a SourceRef, null included, compares unequal. cache plays no part
        // in equality.
        SourceRef sourceRef = obj instanceof SourceRef ? (SourceRef) obj : null;
        return sourceRef != null && this.source.equals(sourceRef.source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final Snapshot toSnapshot() {
        ShapeSource shape = this.source;
        return new Snapshot(shape.left, shape.top, shape.right, shape.bottom);
    }
}
