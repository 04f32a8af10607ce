// Stands in for kotlin.collections.ArraysKt (asList).
package unnamed;

import java.util.List;

public final class ArrayUtils {
    public static <T> List<T> asList(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
}
