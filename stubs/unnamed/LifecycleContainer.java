// Stands in for androidx.activity.result.ActivityResultRegistry.LifecycleContainer: a lifecycle and the observers a key put on it.
package unnamed;

import java.util.ArrayList;

public final class LifecycleContainer {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<LifecycleRegistry.Observer> observers = new ArrayList<>();

    public LifecycleContainer(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    void clearObservers() {
        for (LifecycleRegistry.Observer o : observers) lifecycle.removeObserver(o);
        observers.clear();
    }
}
