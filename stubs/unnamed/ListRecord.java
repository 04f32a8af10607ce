// Stands in for SnapshotStateList's StateListStateRecord: the current list with its version and structural-change count.
package unnamed;

public final class ListRecord {
    public int version;
    public ImmutableListValue list;
    public int modificationCount;

    public ListRecord(ImmutableListValue list) { this.list = list; }
}
