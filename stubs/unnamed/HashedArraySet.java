// Stands in for androidx.collection.ArraySet (hash-sorted arrays); the composer keeps the states a pass read in one.
package unnamed;

import java.util.Arrays;

public final class HashedArraySet {
    public int size;
    public int[] hashes = new int[8];
    public Object[] values = new Object[8];

    /** Adds value (identity-hashed) unless present; true if added. */
    public synchronized boolean add(Object value) {
        int hash = System.identityHashCode(value);
        int i = DownloadUi.indexOf(this, value, hash);
        if (i >= 0) return false;
        i = ~i;
        if (size == hashes.length) {
            hashes = Arrays.copyOf(hashes, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(hashes, i, hashes, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        hashes[i] = hash;
        values[i] = value;
        size++;
        return true;
    }

    public synchronized boolean contains(Object value) {
        return DownloadUi.indexOf(this, value, System.identityHashCode(value)) >= 0;
    }
}
