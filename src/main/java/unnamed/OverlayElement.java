/*
 * Describes an overlay node by its params, shape and alignment. create builds a new OverlayNode
 * from these, and update copies them into an existing node. update first takes a snapshot of the
 * node's old settings, then writes the new values along with fixed defaults: NaN sizes, true flags
 * and a fixed constraints value. It calls recreateOverlay only when an overlay exists and a
 * setting, the current view or the measure params differ from the snapshot, and it calls
 * updateOverlay every time.
 */
package unnamed;

import android.view.View;

public final class OverlayElement extends NodeElement {
    public final SourceParams params;
    public final OutlineShape shape;
    public final AlignmentHandler alignment;

    public OverlayElement(SourceParams params, OutlineShape shape, AlignmentHandler alignment) {
        this.params = params;
        this.shape = shape;
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to the same instance, so two elements with identical fields are not equal.
        return this == o;
    }

    @Override
    public final ElementNode create() {
        return new OverlayNode(params, shape, alignment);
    }

    @Override
    public final void update(ElementNode node) {
        OverlayNode kotlinNode = (OverlayNode) node;
        // These old values must be read before the writes below, because the change check compares
        // against them.
        float oldWidth = kotlinNode.width;
        long oldMaxConstraints = kotlinNode.maxConstraints;
        float oldMaxHeight = kotlinNode.maxHeight;
        boolean oldEnforceIncoming = kotlinNode.enforceIncoming;
        float oldAngle = kotlinNode.angle;
        boolean oldForceRtl = kotlinNode.forceRtl;
        AlignmentHandler oldCharHeight = kotlinNode.alignment;
        View oldMeasurer = kotlinNode.view;
        MeasureParams oldMeasureParams = kotlinNode.measureParams;

        kotlinNode.params = params;
        // Every update writes the same fixed defaults, so the checks on these fields fail only
        // when the node last held other values.
        kotlinNode.width = Float.NaN;
        kotlinNode.enforceIncoming = true;
        kotlinNode.maxConstraints = 9205357640488583168L;
        kotlinNode.maxHeight = Float.NaN;
        kotlinNode.angle = Float.NaN;
        kotlinNode.forceRtl = true;
        kotlinNode.shape = shape;
        kotlinNode.alignment = alignment;

        // The view and measure params are read from the node after the writes and then compared
        // with the snapshot.
        View el = RegexUtils.currentView(kotlinNode);
        MeasureParams measureParams = NodeUtils.requireLayout(kotlinNode).measureParams;
        // When there is no overlay yet, nothing is recreated, but updateOverlay still runs.
        if (kotlinNode.overlay != null) {
            OverlayStyle defaults = OverlayDefaults.DEFAULT;
            // Rebuild the overlay when any fixed setting, the view or the measure params changed.
            if (9205357640488583168L != oldMaxConstraints
                    || !Dimensions.same(Float.NaN, oldMaxHeight)
                    || !Dimensions.same(Float.NaN, oldAngle)
                    || true != oldEnforceIncoming
                    || true != oldForceRtl
                    || !alignment.equals(oldCharHeight)
                    || !el.equals(oldMeasurer)
                    || !ObjectUtils.areEqual(measureParams, oldMeasureParams)) {
                kotlinNode.recreateOverlay();
            }
        }
        kotlinNode.updateOverlay();
    }

    @Override
    public final int hashCode() {
        // Folded hashes of the fixed defaults: NaN floats and true flags.
        int result = (((((params.hashCode() * 961 + 2143289344) * 31 + 1231) * 961 + 2143289344) * 31 + 2143289344)
                * 31 + 1231) * 31;
        result = (shape.hashCode() + result) * 31;
        // The current view and measure params are left out, so elements built from equal params,
        // shape and alignment hash alike.
        return alignment.hashCode() + result;
    }

}
