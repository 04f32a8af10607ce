/*
 * Stores one EmptyState call so the composer can run it again by itself.
 */
package unnamed;

import kotlin.Unit;

// Kind 0: recomposes DownloadUi.EmptyState with the arguments it last had.
public final class EmptyStateRestart implements BinaryFunction {
    /**
     * True when there are no downloads at all, not just none that match the filter.
     */
    public final boolean noDownloads;
    public final Thunk onPaste, onClearFilter;
    public final int changed;

    public EmptyStateRestart(boolean noDownloads, Thunk onPaste, Thunk onClearFilter, int changed, byte kind) {
        this.noDownloads = noDownloads;
        this.onPaste = onPaste;
        this.onClearFilter = onClearFilter;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 makes the rerun compose even when nothing else changed.
        DownloadUi.EmptyState(noDownloads, onPaste, onClearFilter, (UiComposer) composer, ResourceUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
