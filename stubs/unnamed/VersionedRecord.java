// Stands in for androidx.compose.runtime.snapshots.StateRecord: one version of a state's value.
package unnamed;

public abstract class VersionedRecord {
    public long snapshotId;

    public VersionedRecord(long snapshotId) { this.snapshotId = snapshotId; }

    public abstract void copyFrom(VersionedRecord value);

    public abstract VersionedRecord copyWithTime(long snapshotId);
}
