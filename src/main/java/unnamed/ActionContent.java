package unnamed;

import kotlin.Unit;

// Fixed labels of DownloadUi's singletons: filter chips (kinds 2 to 5: All, Active, Completed, Failed) and the settings steppers (6: minus, 7: plus).
public final class ActionContent implements BinaryFunction {
    public final byte kind;

    public ActionContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (int) second;
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            String label = kind == 6 ? "\u2212" : kind == 7 ? "+" : DownloadFilter.values()[kind - 2].name();
            Texts.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
