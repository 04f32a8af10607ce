package unnamed;

// The screen's labelled action rows (an optional icon, a label, then the row's control) and the node helpers of the
// screen code (a Row, Column or Box node opened like the first commit's inlined layouts; close with endGroup(true)).
public final class ActionRows {
    public static void row(int icon, String label, TriFunction control, UiComposer composer, int changed) {
        composer.startRestartGroup(-1400411467);
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            rowNode(composer, SizeModifiers.height(ModifierUtils.paddingSymmetric(SizeModifiers.FILL_WIDTH, 24.0F, 4.0F), 56.0F));
            if (icon != 0) {
                composer.startReplaceGroup(-1400411468);
                IconDrawing.icon(ResourceHelpers.painterResource(icon, 0, composer), null, SizeModifiers.size(22.0F), ((AppColors) composer.readLocal(ColorsLocal.LOCAL_COLORS)).primary, composer, 440, 0);
                Spacers.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 16.0F));
                composer.endGroup(false);
            }
            Texts.text(label, new WeightModifier(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.readLocal(TypographyLocal.LOCAL_TYPOGRAPHY)).bodyLarge, composer, 0, 0, 131070);
            control.render(Surfaces.SCOPE, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableWrapper(icon, label, control, changed);
        }
    }

    public static void rowNode(UiComposer composer, UiModifier modifier) {
        Surfaces.open(composer, RowPolicies.rowMeasurePolicy(SharedDefinitions.START_ARRANGEMENT, NodeSetters.CENTER_VERTICALLY, composer, 48), modifier);
    }

    public static void columnNode(UiComposer composer, UiModifier modifier) {
        Surfaces.open(composer, ColumnPolicies.columnMeasurePolicy(NodeSetters.START_ALIGNMENT, composer, 0), modifier);
    }

    // A text button whose content is a fixed singleton label.
    public static void button(Thunk onClick, ComposableLambda label, UiComposer composer) {
        MaterialHelpers.textButton(onClick, null, false, null, null, null, label, composer, 0x30000000, 510);
    }

    // An icon button with one of the ToolbarActions icons.
    public static void iconButton(Thunk onClick, int toolbarKind, UiComposer composer) {
        ResourceHelpers.iconButton(onClick, null, false, null, null, Helpers.composableLambda(-1105627133 + toolbarKind, new ToolbarActions((byte) toolbarKind), composer), composer, 1572864);
    }
}
