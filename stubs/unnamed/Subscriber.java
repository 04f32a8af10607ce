// Stands in for a snapshot apply observer registered with Snapshot.registerApplyObserver: (changed states, snapshot) -> Unit.
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;

public final class Subscriber {
    public final Function2 observer;

    public Subscriber(Function2 observer) { this.observer = observer; }

    public void notify(Set<Object> changed, SnapshotHandle snapshot) { observer.invoke(changed, snapshot); }
}
