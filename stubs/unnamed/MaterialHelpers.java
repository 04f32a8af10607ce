// Stands in for material3 Button, TextButton, TextField, Switch, Slider, FilterChip, TopAppBar and animation spring();
// an instance is the element that puts a value and its change handler on the node.
package unnamed;

public final class MaterialHelpers implements UiModifier, TreeNode.Attach {
    public final Object value;
    public final UnaryFunction onValueChange;

    public MaterialHelpers(Object value, UnaryFunction onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override public void attach(TreeNode node) {
        node.value = value;
        node.onValueChange = onValueChange;
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, content): a clickable node holding its content (a RowScope slot).
     *  R8 dropped the constant content of the one caller (EmptyState): null stands for that singleton, the paste button's label. */
    public static void filledButton(Thunk onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content, UiComposer c, int changed) {
        // The enabled flag is ignored, so the click still runs when it is false, while a disabled
        // material3 Button ignores clicks. Shape, colours and elevation are dropped.
        Surfaces.node(c, Surfaces.mod(modifier).then(new ClickModifiers(onClick, null)), content == null ? DownloadUi.LAMBDA_579392672 : content, null);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content). */
    public static void textButton(Thunk onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object content, UiComposer c, int changed, int defaults) {
        // The enabled flag is ignored here too, unlike material3 TextButton.
        Surfaces.node(c, Surfaces.mod(modifier).then(new ClickModifiers(onClick, null)), content, null);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits mark defaults (1f, 1500f, null). */
    public static SpringConfig spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringConfig((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** TextField(value, onValueChange, modifier, label, placeholder, supportingText): an editable node; placeholder shows while value is empty. */
    public static void textField(String value, UnaryFunction onValueChange, Object modifier, Object label, Object placeholder, Object supportingText, UiComposer c) {
        Surfaces.node(c, Surfaces.mod(modifier).then(new MaterialHelpers(value, onValueChange)), (Runnable) () -> {
            Surfaces.slot(label, null, c);
            if (value == null || value.isEmpty()) Surfaces.slot(placeholder, null, c);
            Surfaces.slot(supportingText, null, c);
        }, null);
    }

    /** Switch / Checkbox(checked, onCheckedChange): clicking flips it; typing a value sets it. */
    public static void toggle(boolean checked, UnaryFunction onCheckedChange, Object modifier, UiComposer c) {
        Surfaces.node(c, Surfaces.mod(modifier).then(new MaterialHelpers(checked, onCheckedChange))
                .then(new ClickModifiers(() -> onCheckedChange.invoke(!checked), null)), null, null);
    }

    /** FilterChip(selected, onClick, label): a clickable node whose value is selected. */
    public static void chip(boolean selected, Thunk onClick, Object label, Object modifier, UiComposer c) {
        Surfaces.node(c, Surfaces.mod(modifier).then(new ClickModifiers(onClick, null)).then(new MaterialHelpers(selected, null)), label, null);
    }

    /** TopAppBar(title, modifier, navigationIcon, actions): a node holding navigation icon, title and actions (a RowScope slot). */
    public static void topBar(Object title, Object navigationIcon, Object actions, Object modifier, UiComposer c) {
        Surfaces.node(c, modifier, (Runnable) () -> {
            Surfaces.slot(navigationIcon, null, c);
            Surfaces.slot(title, null, c);
            Surfaces.slot(actions, null, c);
        }, null);
    }
}
