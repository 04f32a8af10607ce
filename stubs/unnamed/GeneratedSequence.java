// Stands in for kotlin.sequences.GeneratorSequence built by generateSequence(nextFunction) (merged lambda kind 2).
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;

public final class GeneratedSequence implements Sequence<Object> {
    public final Function0<?> next;

    public GeneratedSequence(RandomSource random, Function0<?> next, byte kind) {
        this.next = next;
    }

    @Override public Iterator<Object> iterator() { return kotlin.sequences.SequencesKt.<Object>generateSequence(next).iterator(); }
}
