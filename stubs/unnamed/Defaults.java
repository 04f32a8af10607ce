// Stands in for androidx.collection.IntObjectMapKt's shared empty map.
package unnamed;

public final class Defaults {
    public static final EntryCache CACHE = new EntryCache();
}
