package unnamed;

import kotlin.Unit;

// Recomposes DownloadUi.DownloadActionsSheet with the arguments it last had.
public final class ActionsSheetRestart implements BinaryFunction {
    public final DownloadItem item;
    public final Thunk onDismiss;
    public final UnaryFunction onAction;
    public final int changed;

    public ActionsSheetRestart(DownloadItem item, Thunk onDismiss, UnaryFunction onAction, int changed) {
        this.item = item;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DownloadUi.DownloadActionsSheet(item, onDismiss, onAction, (UiComposer) composer, ResourceUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
