// Stands in for the R8-merged default-value lambdas of composition locals (kind 16: compositionLocalWithComputedDefaultOf's).
package unnamed;

public final class FallbackFactory implements Thunk {
    public final byte kind;

    public FallbackFactory(byte kind) { this.kind = kind; }

    @Override public Object invoke() {
        // kind 16: a computed local never falls back to the plain default provider.
        throw new IllegalStateException("Unexpected call to default provider (kind " + kind + ")");
    }
}
