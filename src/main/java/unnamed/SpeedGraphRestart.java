/*
 * Keeps the history, color, modifier and changed flags of one SpeedGraph call and replays it on
 * the given composer with bit 0 of the flags set; the second argument is ignored. The stored
 * history is the same list object, so samples added since the call are drawn too.
 */
package unnamed;

import kotlin.Unit;

// Recomposes DownloadUi.SpeedGraph with the arguments it last had.
public final class SpeedGraphRestart implements BinaryFunction {
    public final SnapshotList history;
    public final long color;
    public final UiModifier modifier;
    public final int changed;

    public SpeedGraphRestart(SnapshotList history, long color, UiModifier modifier, int changed) {
        this.history = history;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DownloadUi.SpeedGraph(history, color, modifier, (UiComposer) composer, ResourceUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
