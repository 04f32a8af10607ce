/*
 * Holds the items, compact flag and changed flags of one SpeedSummaryCard call so the card can be
 * drawn again later. invoke calls the card with the given composer and the stored flags with bit 0
 * set; its second argument is ignored.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

// Kind 3: recomposes DownloadUi.SpeedSummaryCard with the arguments it last had.
public final class SpeedCardRestart implements BinaryFunction {
    public final List items;
    public final boolean compact;
    public final int changed;

    public SpeedCardRestart(List items, boolean compact, int changed, byte kind) {
        this.items = items;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DownloadUi.SpeedSummaryCard(items, compact, (UiComposer) composer, ResourceUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
