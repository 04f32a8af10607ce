// Stands in for material3 ModalBottomSheet and rememberModalBottomSheetState.
package unnamed;

public final class BottomSheets {
    /** rememberModalBottomSheetState(): whether the sheet is visible; it opens at once (animations jump to their target). */
    public static MutableState rememberSheetState(int changed, int defaults, UiComposer c) {
        Object v = c.rememberedValue();
        if (v == Composers.EMPTY) {
            v = StateHelpers.mutableStateOf(Boolean.TRUE);
            c.updateRememberedValue(v);
        }
        return (MutableState) v;
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, ..., content): while visible, the scrim ("Close sheet": hides, then
     *  onDismissRequest) and a node holding the drag handle and content (a ColumnScope slot). */
    public static void modalSheet(Thunk onDismiss, Object modifier, MutableState sheetState, float maxWidth, boolean gestures, Object shape, long containerColor,
            long contentColor, long scrimColor, Object dragHandle, Object insets, Object properties, Object content, UiComposer c, int changed) {
        if (Boolean.FALSE.equals(sheetState.getValue())) return;
        Surfaces.node(c, new ClickModifiers(() -> {
            sheetState.setValue(Boolean.FALSE);
            return onDismiss.invoke();
        }, null).then(new Texts("Close sheet")), null, null);
        // Width limit, gesture flag, colours, scrim colour, shape, insets and window properties
        // are all ignored, unlike the library's sheet, which applies them in its own window.
        Surfaces.node(c, modifier, (Runnable) () -> {
            Surfaces.slot(dragHandle, null, c);
            Surfaces.slot(content, null, c);
        }, null);
    }
}
