// Stands in for foundation rememberScrollState and Modifier.verticalScroll.
package unnamed;

public final class LayoutHelpers {
    /**
     * Uses plain remember, so unlike Compose's rememberScrollState, which uses rememberSaveable,
     * the scroll position is not restored after recreation.
     */
    public static ScrollPosition rememberScroll(UiComposer c) {
        Object v = c.rememberedValue();
        if (v == Composers.EMPTY) {
            v = new ScrollPosition();
            c.updateRememberedValue(v);
        }
        return (ScrollPosition) v;
    }

    public static UiModifier scrollable(UiModifier modifier, ScrollPosition state) { return modifier.then(state); }
}
