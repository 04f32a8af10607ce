// Stands in for the apply-observer list of androidx.compose.runtime.snapshots.SnapshotKt (copy-on-write under lock).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SubscriberRegistry {
    public static final Object lock = new Object();
    public static volatile List subscribers = new ArrayList();

    /** Adds an observer; the returned remover takes it out again. */
    public static ListenerRemover add(Subscriber s) {
        synchronized (lock) {
            ArrayList next = new ArrayList(subscribers);
            next.add(s);
            subscribers = next;
        }
        return new ListenerRemover(s);
    }
}
