// Stands in for kotlinx.collections.immutable.PersistentList.Builder: a mutable copy that builds a new immutable list.
package unnamed;

import java.util.ArrayList;

public final class ListEditor extends ArrayList<Object> {
    private final ImmutableListValue source;

    public ListEditor(ImmutableListValue source) {
        super(source);
        this.source = source;
    }

    /** The edited list; the source itself when nothing changed. */
    public ImmutableListValue build() { return equals(source) ? source : ImmutableListValue.of(this); }
}
