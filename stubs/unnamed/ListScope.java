// Stands in for androidx.compose.foundation.lazy.LazyListScope (and its LazyItemScope): collects items, then composes them all.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ListScope {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Consumer<UiComposer>> bodies = new ArrayList<>();

    /** item(key, content): content is (scope, composer, changed) or (composer, changed). */
    public void item(Object key, Object content) {
        keys.add(key);
        bodies.add(c -> Surfaces.slot(content, this, c));
    }

    /** items(list, key, content): content is (element, composer, changed); key (a UnaryFunction or null) keys each item. */
    public void items(List list, UnaryFunction key, TriFunction content) {
        for (Object e : list) {
            keys.add(key == null ? null : key.invoke(e));
            bodies.add(c -> content.invoke(e, c, 0));
        }
    }

    /**
     * Composes every item at once, while LazyColumn composes only the visible ones, and it does
     * not reject duplicate keys as Compose does.
     */
    void compose(UiComposer c) {
        for (int i = 0; i < bodies.size(); i++) {
            c.startMovableGroup(-1, keys.get(i) == null ? i : keys.get(i));
            bodies.get(i).accept(c);
            c.endGroup(false);
        }
    }
}
