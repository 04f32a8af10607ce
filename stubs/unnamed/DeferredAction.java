// Stands in for an R8-merged lambda; kind 1 is PagerLayoutNode's observeReads block: the node's alternate target becomes the
// overscroll effect made by the current factory (none without a factory).
package unnamed;

import kotlin.Unit;

public final class DeferredAction implements Thunk {
    public final PagerLayoutNode node;

    /**
     * The kind is ignored, so every instance runs the kind-1 block.
     */
    public DeferredAction(PagerLayoutNode node, byte kind) {
        this.node = node;
    }

    @Override public Object invoke() {
        ControllerKey factory = (ControllerKey) ModifierUtils.getLocalValue(node, LocalKeys.CURRENT_KEY);
        node.alternateTarget = factory == null ? null : factory.createEffect();
        return Unit.INSTANCE;
    }
}
