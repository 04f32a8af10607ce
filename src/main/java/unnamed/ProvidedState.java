/*
 * A LocalKey built with a FallbackFactory of byte 16, whose provider is a ComputedHolder wrapping
 * the given delegate.
 */
package unnamed;

public final class ProvidedState extends LocalKey {
    public final ComputedHolder provider;
    public ProvidedState(UnaryFunction delegate) {
        super(new FallbackFactory((byte) 16));
        this.provider = new ComputedHolder(delegate);
    }

    @Override
    public final ValueSource getProvider() {
        return provider;
    }
}
