// Stands in for androidx.compose.runtime.snapshots.Snapshot: the stand-in has one global snapshot.
package unnamed;

public final class SnapshotHandle {
    public final long id;

    public SnapshotHandle(long id) { this.id = id; }
}
