// Stands in for kotlin.collections.EmptyList.
package unnamed;

import java.util.List;

public final class EmptyLists {
    public static final List instance = kotlin.collections.CollectionsKt.emptyList();
}
