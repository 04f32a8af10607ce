// Stands in for androidx.compose.runtime.CompositionLocalMap: the provided composition-local values in scope.
package unnamed;

public interface LocalMap {
    LocalMap EMPTY = key -> null;

    /** The innermost provided entry for key, or null. */
    ProvidedEntry find(LocalKey key);

    /** The value of key: the provided one, else the key's default. */
    default Object read(LocalKey key) {
        ProvidedEntry e = find(key);
        return e != null ? e.value : key.getProvider().read(this);
    }

    default LocalMap plus(ProvidedEntry[] entries) {
        return key -> {
            for (int i = entries.length - 1; i >= 0; i--) if (entries[i].key == key) return entries[i];
            return find(key);
        };
    }
}
