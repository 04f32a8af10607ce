// Stands in for androidx.compose.runtime.snapshots.StateListIterator: a list iterator over a SnapshotList.
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;

public final class StateListIterator implements ListIterator<Object> {
    private final SnapshotList list;
    private int index, last = -1, modCount;

    public StateListIterator(SnapshotList list, int index) {
        this.list = list;
        this.index = index;
        this.modCount = DownloadUi.recordModificationCount(list);
    }

    private void check() {
        if (DownloadUi.recordModificationCount(list) != modCount) throw new ConcurrentModificationException();
    }

    @Override public boolean hasNext() { return index < list.size(); }

    @Override public Object next() {
        check();
        last = index;
        return list.get(index++);
    }

    @Override public boolean hasPrevious() { return index > 0; }

    @Override public Object previous() {
        check();
        last = --index;
        return list.get(index);
    }

    @Override public int nextIndex() { return index; }

    @Override public int previousIndex() { return index - 1; }

    @Override public void remove() {
        check();
        list.remove(last);
        index = last;
        last = -1;
        modCount = DownloadUi.recordModificationCount(list);
    }

    @Override public void set(Object element) {
        check();
        list.set(last, element);
        modCount = DownloadUi.recordModificationCount(list);
    }

    @Override public void add(Object element) {
        check();
        list.add(index++, element);
        last = -1;
        modCount = DownloadUi.recordModificationCount(list);
    }
}
