// Stands in for kotlinx.collections.immutable.PersistentList (as embedded in compose-runtime): an immutable list.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ImmutableListValue extends AbstractList<Object> {
    public static final ImmutableListValue EMPTY = new ImmutableListValue(new Object[0]);
    private final Object[] items;

    public ImmutableListValue(Object[] items) { this.items = items; }

    @Override public Object get(int index) { return items[index]; }

    @Override public int size() { return items.length; }

    public ListEditor builder() { return new ListEditor(this); }

    static ImmutableListValue of(List<?> list) { return new ImmutableListValue(list.toArray()); }
}
