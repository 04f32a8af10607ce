// Stands in for androidx.compose.runtime.ComputedValueHolder: a local value computed from the current locals.
package unnamed;

public final class ComputedHolder extends ValueSource {
    public final UnaryFunction compute;

    public ComputedHolder(UnaryFunction compute) { super(null); this.compute = compute; }

    @Override public Object read(LocalMap locals) { return compute.invoke(locals); }
}
