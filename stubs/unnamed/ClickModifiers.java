// Stands in for foundation Modifier.clickable / combinedClickable; an instance is the click element that sets the node's handlers.
package unnamed;

public final class ClickModifiers implements UiModifier, TreeNode.Attach {
    public final Thunk onClick;
    public final Thunk onLongClick;

    public ClickModifiers(Thunk onClick, Thunk onLongClick) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override public void attach(TreeNode node) {
        node.onClick = onClick;
        if (onLongClick != null) node.onLongClick = onLongClick;
    }

    /** clickable(modifier, enabled, onClickLabel, onClick, $default): bit 0 of the mask means enabled was left at its default (true). */
    public static UiModifier clickable(UiModifier modifier, boolean enabled, String label, Thunk onClick, int defaults) {
        // When disabled, nothing is added here, whereas the library still adds a disabled
        // clickable element.
        return enabled || (defaults & 1) != 0 ? modifier.then(new ClickModifiers(onClick, null)) : modifier;
    }
}
