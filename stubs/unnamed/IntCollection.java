// Stands in for androidx.collection.MutableIntList.
package unnamed;

public final class IntCollection {
    public int[] content;

    public IntCollection(int capacity) { content = new int[capacity]; }
}
