// Stands in for R8-merged animation lambdas; kind 12 is LinearEasing (returns its input fraction).
package unnamed;

public final class SharedCallbacks implements UnaryFunction {
    public final byte kind;

    public SharedCallbacks(byte kind) { this.kind = kind; }

    @Override public Object invoke(Object fraction) {
        if (kind != 12) throw new IllegalStateException("Unknown callback kind " + kind);
        return fraction;
    }
}
