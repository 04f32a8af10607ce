/*
 * Keeps an int in a VersionedRecord tagged with a long. copyFrom casts the other record to this
 * type, and copyWithTime makes a copy with a new tag.
 */
package unnamed;

public final class TimedIntState extends VersionedRecord {
    public int value;

    public TimedIntState(int i, long j) {
        super(j);
        this.value = i;
    }

    @Override
    public final void copyFrom(VersionedRecord prev) {
        this.value = ((TimedIntState) prev).value;
    }

    @Override
    public final VersionedRecord copyWithTime(long j) {
        return new TimedIntState(this.value, j);
    }
}
