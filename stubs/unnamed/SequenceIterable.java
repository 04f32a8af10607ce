// Stands in for kotlin.sequences.SequencesKt.asIterable's Iterable.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable<Object> {
    public final Sequence<?> sequence;

    public SequenceIterable(Sequence<?> sequence) { this.sequence = sequence; }

    @Override public Iterator<Object> iterator() { return (Iterator<Object>) sequence.iterator(); }
}
