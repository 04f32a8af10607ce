/*
 * Draws one fixed label into the composer, chosen by kind, and skips the group when shouldExecute
 * says no redraw is needed.
 */
package unnamed;

import kotlin.Unit;

import app.dortalio.android.R;

// Fixed content of DownloadUi's singletons: 4 the paste button, 9 "Clear filter", 10 the Add link dialog's title,
// 11 "Download now", 12 "Cancel", 13 "Done", 14 the app title.
public final class SlotContent implements BinaryFunction {
    public final byte kind;

    public SlotContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (int) second;
        // The low bit of changed is passed as the first argument, and "changed & 3 is not 2" as
        // the second. For example, changed 2 gives 0 and false, and changed 1 gives 1 and true.
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            if (kind == 4) {
                // Only the paste button gets the copy icon at 18 and an 8-wide gap before its
                // text.
                IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_copy, 0, composer), null, SizeModifiers.size(18.0F), 0L, composer, 440, 8);
                Spacers.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 8.0F));
            }
            // Any kind other than 4 and 9 to 13 falls through to the app title.
            String label = kind == 4 ? "Paste link" : kind == 9 ? "Clear filter" : kind == 10 ? "Add link" : kind == 11 ? "Download now" : kind == 12 ? "Cancel" : kind == 13 ? "Done" : "Dortalio";
            Texts.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
