// Stands in for kotlin.collections.CollectionsKt (toList, collectionSizeOrDefault).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static <T> List<T> toList(Iterable<T> items) { return CollectionsKt.toList(items); }

    public static int sizeOrDefault(Iterable<?> items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
}
