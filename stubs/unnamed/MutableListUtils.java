// Stands in for kotlin.collections.CollectionsKt.addAll(MutableCollection, Iterable).
package unnamed;

import java.util.Collection;

public final class MutableListUtils {
    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) { return kotlin.collections.CollectionsKt.addAll(target, items); }
}
