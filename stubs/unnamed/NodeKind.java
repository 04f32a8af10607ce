// Stands in for an R8-merged lambda; kind 6 is the drag node's canDrag predicate (always true).
package unnamed;

public final class NodeKind implements UnaryFunction {
    public final byte kind;

    public NodeKind(byte kind) { this.kind = kind; }

    @Override public Object invoke(Object event) {
        if (kind != 6) throw new IllegalStateException("Unknown lambda kind " + kind);
        return Boolean.TRUE;
    }
}
