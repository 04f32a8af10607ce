// Stands in for material3 AlertDialog (AlertDialogKt.AlertDialog-Oix01E0 with its content), shown by being composed.
package unnamed;

public final class Dialogs {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colours, properties): while composed,
     *  a node with title, text, dismiss and confirm (an outside click belongs to the platform window, which the stand-in has not). */
    public static void alertDialog(Thunk onDismiss, Object confirmButton, UiModifier modifier, Object dismissButton, Object title, Object text, Object shape,
            long containerColor, long iconColor, long titleColor, long textColor, DialogOptions options, UiComposer c, int changed, int changed1) {
        // Shape, colours, options and onDismiss go unused, so nothing here ever dismisses the
        // dialog, unlike AlertDialog.
        Surfaces.node(c, modifier, (Runnable) () -> {
            Surfaces.slot(title, null, c);
            Surfaces.slot(text, null, c);
            Surfaces.slot(dismissButton, null, c);
            Surfaces.slot(confirmButton, null, c);
        }, null);
    }
}
