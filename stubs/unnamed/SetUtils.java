// Stands in for kotlin.collections.SetsKt.setOf(vararg).
package unnamed;

import java.util.Set;

public final class SetUtils {
    public static <T> Set<T> setOf(T[] items) { return kotlin.collections.SetsKt.setOf(items); }
}
