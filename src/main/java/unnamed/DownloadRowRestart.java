/*
 * Stores one DownloadUi.DownloadRow call, so that single row can be recomposed on its own with the
 * same item, selection state and callbacks.
 */
package unnamed;

import kotlin.Unit;

// Recomposes DownloadUi.DownloadRow with the arguments it last had.
public final class DownloadRowRestart implements BinaryFunction {
    public final DownloadItem item;
    public final boolean selectionMode, selected;
    public final Thunk onClick, onLongClick;
    public final UnaryFunction onAction;
    public final int changed;

    public DownloadRowRestart(DownloadItem item, boolean selectionMode, boolean selected, Thunk onClick, Thunk onLongClick, UnaryFunction onAction, int changed) {
        this.item = item;
        this.selectionMode = selectionMode;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit of changed makes the replay run rather than be skipped as unchanged.
        DownloadUi.DownloadRow(item, selectionMode, selected, onClick, onLongClick, onAction, (UiComposer) composer, ResourceUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
