// Stands in for androidx.collection.MutableIntObjectMap.
package unnamed;

import java.util.HashMap;

public final class EntryCache extends HashMap<Integer, Object> {
    public Object put(int key, Object value) { return super.put(key, value); }
}
