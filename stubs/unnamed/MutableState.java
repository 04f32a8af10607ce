// Stands in for androidx.compose.runtime.MutableState (SnapshotMutableStateImpl, structural equality policy).
package unnamed;

import java.util.Objects;

public class MutableState {
    /**
     * A single shared field instead of per-snapshot records, so unlike Compose a write inside a
     * snapshot is seen by every reader at once.
     */
    private volatile Object value;

    public MutableState(Object value) { this.value = value; }

    public Object getValue() {
        Snapshots.recordRead(this);
        return value;
    }

    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) return;
        value = newValue;
        Snapshots.notifyWrite(Snapshots.currentSnapshot(), this);
    }

    @Override public String toString() { return "MutableState(value=" + value + ")"; }
}
