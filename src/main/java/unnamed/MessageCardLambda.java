/*
 * One class does two jobs, chosen by constructor and recorded in restart: it either composes the
 * card's inner row or reruns the whole MessageCard call. The content form leaves changed at 0,
 * because only the rerun form reads it.
 */
package unnamed;

import kotlin.Unit;

// The message card. Built with (first, second, message) it is the card's content: the message (a tap runs second)
// and a Dismiss button (first). Built with (message, first, second, changed) it recomposes DownloadUi.MessageCard.
public final class MessageCardLambda implements BinaryFunction {
    public final String message;
    public final Thunk firstAction, secondAction;
    public final int changed;
    public final boolean restart;

    public MessageCardLambda(Thunk firstAction, Thunk secondAction, String message) {
        this.message = message;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = 0;
        this.restart = false;
    }

    public MessageCardLambda(String message, Thunk firstAction, Thunk secondAction, int changed) {
        this.message = message;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        if (restart) {
            DownloadUi.MessageCard(message, firstAction, secondAction, composer, ResourceUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // In content mode, the second argument is the composer's changed bitmask for this lambda.
        int flags = (int) second;
        // The content is skipped when the low two bits are 0b10 and the force bit is clear.
        // skipToGroupEnd then keeps what was composed before.
        if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
            ActionRows.rowNode(composer, ModifierUtils.paddingWithDefaults(EmptyModifier.INSTANCE, 16.0F, 4.0F, 4.0F, 4.0F, 0));
            // Weight 1 gives the text all the width that is left, which pushes the icon button to
            // the row's end. bodyMedium comes from the typography in scope.
            Texts.text(message, ClickModifiers.clickable(new WeightModifier(1.0F, true), true, null, secondAction, 0), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.readLocal(TypographyLocal.LOCAL_TYPOGRAPHY)).bodyMedium, composer, 0, 0, 131070);
            ActionRows.iconButton(firstAction, 15, composer);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
