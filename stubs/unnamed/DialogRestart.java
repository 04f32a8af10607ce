// Stands in for the restart lambda of DownloadUi.StyledAlertDialog (an M3 AlertDialog wrapper): recomposes it with its arguments.
package unnamed;

import kotlin.Unit;

public final class DialogRestart implements BinaryFunction {
    public final Thunk onDismiss;
    public final ComposableLambda confirm, dismiss, title, text;
    public final UiModifier modifier;
    public final ShapeSet shape;
    public final long containerColor, iconColor, titleColor, textColor;
    public final DialogOptions options;
    public final int changed;

    public DialogRestart(Thunk onDismiss, ComposableLambda confirm, UiModifier modifier, ComposableLambda dismiss, ComposableLambda title, ComposableLambda text, ShapeSet shape,
            long containerColor, long iconColor, long titleColor, long textColor, DialogOptions options, int changed) {
        this.onDismiss = onDismiss;
        this.confirm = confirm;
        this.modifier = modifier;
        this.dismiss = dismiss;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.options = options;
        this.changed = changed;
    }

    @Override public Object invoke(Object composer, Object changedArg) {
        DownloadUi.StyledAlertDialog(onDismiss, confirm, modifier, dismiss, title, text, shape, containerColor, iconColor, titleColor, textColor, options,
                (UiComposer) composer, ResourceUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
