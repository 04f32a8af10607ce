// Stands in for kotlin.collections.MapsKt (mapOf(vararg Pair), Iterable<Pair>.toMap()).
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapUtils {
    public static Map mapOf(ValuePair... pairs) { return toMap(java.util.Arrays.asList(pairs)); }

    /**
     * Always a LinkedHashMap, unlike Kotlin's emptyMap for none.
     */
    public static Map toMap(List<ValuePair> pairs) {
        Map map = new LinkedHashMap(pairs.size() * 2);
        for (ValuePair pair : pairs) map.put(pair.first, pair.second);
        return map;
    }
}
