// Stands in for androidx.compose.runtime.snapshots.SnapshotKt: one global snapshot, read observation and write notification.
package unnamed;

import java.util.Collections;
import java.util.function.Consumer;

public final class Snapshots {
    public static final Object LOCK = new Object();
    private static final SnapshotHandle GLOBAL = new SnapshotHandle(1);
    private static final ThreadLocal<Consumer<Object>> READS = new ThreadLocal<>();

    public static Object readable(Object record, Object state) { recordRead(state); return record; }

    public static Object current(Object record) { return record; }

    public static SnapshotHandle currentSnapshot() { return GLOBAL; }

    /**
     * Writes go to the same record; the library copies records per snapshot.
     */
    public static Object writableRecord(Object record, Object state, SnapshotHandle snapshot) { return record; }

    /** Tells every apply observer (compositions, snapshot flows) that state changed. */
    public static void notifyWrite(SnapshotHandle snapshot, Object state) {
        // Observers run synchronously on each write; the library batches changes until the global
        // snapshot applies.
        for (Object s : SubscriberRegistry.subscribers) ((Subscriber) s).notify(Collections.singleton(state), snapshot);
    }

    /** Reports a state read to the observer of the running block on this thread (if any). */
    public static void recordRead(Object state) {
        Consumer<Object> c = READS.get();
        if (c != null) c.accept(state);
    }

    /** Runs block, handing every state it reads on this thread to observer (Snapshot.observe). */
    public static Object observeReads(Consumer<Object> observer, Thunk block) {
        Consumer<Object> before = READS.get();
        READS.set(observer);
        try {
            return block.invoke();
        } finally {
            READS.set(before);
        }
    }

    /** Snapshot.registerApplyObserver: observer gets (Set of changed states, SnapshotHandle) after each write. */
    public static ListenerRemover registerApplyObserver(kotlin.jvm.functions.Function2 observer) {
        return SubscriberRegistry.add(new Subscriber(observer));
    }
}
