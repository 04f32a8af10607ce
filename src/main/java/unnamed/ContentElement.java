/*
 * Holds the eight settings of a content node as an immutable value. create() builds a new
 * ContentNode from them and update() copies them onto an existing one, tracking whether state or
 * selected changed. equals and hashCode cover all eight fields, so two elements with the same
 * settings compare equal.
 */
package unnamed;

public final class ContentElement extends NodeElement {
    /**
     * This shared kind tag is passed to ContentNode on creation and again on every update, so a
     * node keeps the same kind across updates.
     */
    public static final NodeKind NodeType = new NodeKind((byte) 6);
    public final StateHolder state;
    public final LayoutOrientation orientation;
    public final boolean checked;
    public final BorderSpec border;
    public final boolean enabled;
    public final InteractionSpec interaction;
    public final TriFunction content;
    public final boolean selected;

    public ContentElement(StateHolder state, LayoutOrientation orientation, boolean checked, BorderSpec border, boolean enabled, InteractionSpec interaction, TriFunction content, boolean selected) {
        this.state = state;
        this.orientation = orientation;
        this.checked = checked;
        this.border = border;
        this.enabled = enabled;
        this.interaction = interaction;
        this.content = content;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ContentElement.class != obj.getClass()) {
            return false;
        }
        ContentElement other = (ContentElement) obj;
        if (!ObjectUtils.areEqual(this.state, other.state) || this.orientation != other.orientation || this.checked != other.checked || !ObjectUtils.areEqual(this.border, other.border) || this.enabled != other.enabled || !ObjectUtils.areEqual(this.interaction, other.interaction)) {
            return false;
        }
        return ObjectUtils.areEqual(this.content, other.content) && this.selected == other.selected;
    }

    /**
     * checked, border and orientation go through the ContentNode constructor; the other five
     * fields are set on the node afterwards.
     */
    @Override
    public final ElementNode create() {
        ContentNode node = new ContentNode(NodeType, this.checked, this.border, this.orientation);
        node.state = this.state;
        node.enabled = this.enabled;
        node.interaction = this.interaction;
        node.content = this.content;
        node.selected = this.selected;
        return node;
    }

    /**
     * Only a difference in state or selected sets the changed flag handed to updateCommon;
     * interaction, content and enabled are reassigned every time without touching it. For example,
     * a new element that differs only in enabled yields changed == false.
     */
    @Override
    public final void update(ElementNode uiNode) {
        ContentNode node = (ContentNode) uiNode;
        StateHolder currentState = node.state;
        StateHolder newState = this.state;
        boolean changed = false;
        if (!ObjectUtils.areEqual(currentState, newState)) {
            node.state = newState;
            changed = true;
        }
        boolean currentSelected = node.selected;
        boolean newSelected = this.selected;
        if (currentSelected != newSelected) {
            node.selected = newSelected;
            changed = true;
        }
        node.interaction = this.interaction;
        node.content = this.content;
        node.enabled = this.enabled;
        node.updateCommon(NodeType, this.checked, this.border, this.orientation, changed);
    }

    /**
     * Mixes in every field that equals compares, multiplying by 31 between steps, so equal
     * elements hash alike. state, orientation, interaction and content are dereferenced directly
     * and must be non-null here; only border is null-checked, and a null border counts as 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        int withChecked = BitHashUtils.hashBoolean((this.orientation.hashCode() + hashCode) * 31, 31, this.checked);
        BorderSpec border = this.border;
        int withEnabled = BitHashUtils.hashBoolean((withChecked + (border != null ? border.hashCode() : 0)) * 31, 31, this.enabled);
        int withInteraction = (this.interaction.hashCode() + withEnabled) * 31;
        int withContent = (this.content.hashCode() + withInteraction) * 31;
        return Boolean.hashCode(this.selected) + withContent;
    }
}
