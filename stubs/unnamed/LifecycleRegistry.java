// Stands in for androidx.lifecycle.LifecycleRegistry: a state that moves one step at a time and tells its observers.
package unnamed;

import java.util.ArrayList;

/**
 * Unlike androidx LifecycleRegistry, which throws when its methods are called off the main thread,
 * this stub makes no main-thread check.
 */
public final class LifecycleRegistry {
    /** Told of every step: ON_START is CREATED->STARTED, ON_STOP is STARTED->CREATED, ON_DESTROY any ->DESTROYED. */
    public interface Observer {
        void onStateChanged(LifecycleState from, LifecycleState to);
    }

    public volatile LifecycleState state = LifecycleState.INITIALIZED;
    private final ArrayList<Observer> observers = new ArrayList<>();

    static LifecycleState step(LifecycleState from, boolean up) {
        int o = from.ordinal();
        return up ? LifecycleState.values()[o + 1] : o <= 2 ? LifecycleState.DESTROYED : LifecycleState.values()[o - 1];
    }

    /** A new observer is brought up to the current state step by step. */
    public void addObserver(Observer observer) {
        observers.add(observer);
        for (LifecycleState s = LifecycleState.INITIALIZED; s.compareTo(state) < 0; ) {
            LifecycleState next = step(s, true);
            observer.onStateChanged(s, next);
            s = next;
        }
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Moves to target one step at a time; DESTROYED is final. */
    public void moveTo(LifecycleState target) {
        while (state != target && state != LifecycleState.DESTROYED) {
            LifecycleState from = state;
            state = step(from, target.compareTo(from) > 0);
            for (Observer o : new ArrayList<>(observers)) o.onStateChanged(from, state);
        }
    }
}
