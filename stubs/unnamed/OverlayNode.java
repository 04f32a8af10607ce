// Stands in for foundation's MagnifierNode (the node of OverlayElement): a platform Magnifier over the node's view.
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class OverlayNode extends ElementNode {
    public SourceParams params;
    public OutlineShape shape;
    public AlignmentHandler alignment;
    public float width = Float.NaN, maxHeight = Float.NaN, angle = Float.NaN;
    public long maxConstraints = 9205357640488583168L;
    public boolean enforceIncoming = true, forceRtl = true;
    public View view;
    public MeasureParams measureParams;
    public Object overlay;

    public OverlayNode(SourceParams params, OutlineShape shape, AlignmentHandler alignment) {
        this.params = params;
        this.shape = shape;
        this.alignment = alignment;
    }

    /** Replaces the magnifier with a new one over the current view. */
    public void recreateOverlay() {
        if (overlay != null) ((Magnifier) overlay).dismiss();
        // Built from the view alone, so size, shape and zoom are unused, unlike MagnifierNode.
        overlay = view == null ? null : new Magnifier(view);
    }

    /** Picks up the hosting view and density; a new view gets a new magnifier. */
    public void updateOverlay() {
        View v = RegexUtils.currentView(this);
        measureParams = NodeUtils.requireLayout(this).measureParams;
        // MagnifierNode also rebuilds on a density change; this check does not.
        if (v != view || overlay == null) {
            view = v;
            recreateOverlay();
        }
    }
}
