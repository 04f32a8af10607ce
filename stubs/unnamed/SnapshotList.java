// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose reads are observed and whose writes recompose.
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

/**
 * AbstractList gives element-wise equals and hashCode, whereas the library's SnapshotStateList
 * compares by identity.
 */
public final class SnapshotList extends AbstractList<Object> {
    public ListRecord firstRecord = new ListRecord(ImmutableListValue.EMPTY);

    private ImmutableListValue read() { return DownloadUi.readableRecord(this).list; }

    @Override public Object get(int index) { return read().get(index); }

    @Override public int size() { return read().size(); }

    @Override public boolean isEmpty() { return read().isEmpty(); }

    @Override public ListIterator<Object> listIterator() { return new StateListIterator(this, 0); }

    @Override public ListIterator<Object> listIterator(int index) { return new StateListIterator(this, index); }

    @Override public void add(int index, Object element) {
        DownloadUi.mutateList(this, e -> { ((ListEditor) e).add(index, element); return true; });
    }

    @Override public Object set(int index, Object element) {
        Object[] old = new Object[1];
        DownloadUi.mutateList(this, e -> { old[0] = ((ListEditor) e).set(index, element); return true; });
        return old[0];
    }

    @Override public Object remove(int index) {
        Object[] old = new Object[1];
        DownloadUi.mutateList(this, e -> { old[0] = ((ListEditor) e).remove(index); return true; });
        return old[0];
    }

    @Override public void clear() { DownloadUi.mutateList(this, e -> { ((ListEditor) e).clear(); return true; }); }
}
