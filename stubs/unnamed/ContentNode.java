// Stands in for foundation's DraggableNode (the node of ContentElement): keeps the drag settings it is given.
package unnamed;

public final class ContentNode extends ElementNode {
    public NodeKind canDrag;
    public boolean checked;
    public BorderSpec border;
    public LayoutOrientation orientation;
    public StateHolder state;
    public boolean enabled;
    public InteractionSpec interaction;
    public TriFunction content;
    public boolean selected;
    /** Set when an update asked for the pointer input to be reset. */
    public boolean resetPending;

    public ContentNode(NodeKind canDrag, boolean checked, BorderSpec border, LayoutOrientation orientation) {
        this.canDrag = canDrag;
        this.checked = checked;
        this.border = border;
        this.orientation = orientation;
    }

    public void updateCommon(NodeKind canDrag, boolean checked, BorderSpec border, LayoutOrientation orientation, boolean reset) {
        reset |= this.checked != checked || this.orientation != orientation || !java.util.Objects.equals(this.border, border);
        this.canDrag = canDrag;
        this.checked = checked;
        this.border = border;
        this.orientation = orientation;
        resetPending |= reset;
    }
}
