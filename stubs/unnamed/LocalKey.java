// Stands in for androidx.compose.runtime.CompositionLocal / ProvidableCompositionLocal.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class LocalKey {
    /** A Function0 giving the default value (used when nothing is provided). */
    public final Object defaultFactory;
    private ValueSource defaultSource;

    public LocalKey(Object defaultFactory) { this.defaultFactory = defaultFactory; }

    /** Source of the value when no provider is in scope. */
    public ValueSource getProvider() {
        if (defaultSource == null) defaultSource = new ComputedHolder(m -> ((Function0<?>) defaultFactory).invoke());
        return defaultSource;
    }

    public final ProvidedEntry provides(Object value) { return new ProvidedEntry(this, value); }

    /** staticCompositionLocalOf / compositionLocalOf: a local whose default comes from defaultValue. */
    public static LocalKey of(Thunk defaultValue) { return new LocalKey(defaultValue) {}; }
}
