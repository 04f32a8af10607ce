/*
 * Keeps StatusEntry objects in an EntryCache keyed by int. Each addEntry call builds a new entry
 * with the indicator colour, stores it and returns it.
 */
package unnamed;

public final class EntryStore {
   public short defaultTimeout = (short)300;
   public final EntryCache cache;

   public EntryStore() {
      EntryCache defaultCache = Defaults.CACHE;
      this.cache = new EntryCache();
   }

   public final StatusEntry addEntry(int key, Float value) {
      StatusEntry entry = new StatusEntry(value, StatusColors.INDICATOR);
      this.cache.put(key, entry);
      return entry;
   }
}
