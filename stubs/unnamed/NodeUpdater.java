// Stands in for androidx.compose.runtime.Updater: applies node setters to the node being emitted.
package unnamed;

public final class NodeUpdater {
    /**
     * Always applies the setter, while Updater.set skips an unchanged value.
     */
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    /** Updater.init / reconcile point: the new node joins its parent. */
    public static void applyPending(UiComposer composer) { composer.attachNode(); }
}
