/*
 * Lets the composer rerun a single FileTypeIcon call with the item, size and both flag words it
 * was given.
 */
package unnamed;

import kotlin.Unit;

// Recomposes DownloadUi.FileTypeIcon with the arguments it last had.
public final class FileTypeIconRestart implements BinaryFunction {
    public final DownloadItem item;
    public final int size, changed, defaults;

    public FileTypeIconRestart(DownloadItem item, int size, int changed, int defaults) {
        this.item = item;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // defaults goes back unchanged; only changed gets its low bit set.
        DownloadUi.FileTypeIcon(item, size, (UiComposer) composer, ResourceUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
