// Stands in for androidx.compose.runtime.ProvidedValue: a composition local paired with the value provided for it.
package unnamed;

public final class ProvidedEntry {
    public final LocalKey key;
    public final Object value;

    public ProvidedEntry(LocalKey key, Object value) { this.key = key; this.value = value; }
}
