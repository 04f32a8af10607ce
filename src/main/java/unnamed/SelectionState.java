/*
 * Holds an item list and an enabled flag in final fields; the list reference is stored as given.
 */
package unnamed;

import java.util.List;

public final class SelectionState {
    public final List items;
    public final boolean enabled;

    public SelectionState(List items, boolean enabled) {
        this.items = items;
        this.enabled = enabled;
    }
}
