/*
 * Holds every argument of one DownloadUi.DownloadList call, so the composer can run that call
 * again by itself when the state it read changes. invoke replays the call with exactly these
 * arguments, and only the changed flags are adjusted.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

// Recomposes DownloadUi.DownloadList with the arguments it last had.
public final class DownloadListRestart implements BinaryFunction {
    public final List items, secondaryItems, selectedItems;
    public final DownloadFilter filter;
    public final UnaryFunction onFilterChange, onQueryChange, onSelectionChange;
    public final String query, message;
    public final Thunk onPrimaryAction, onSecondaryAction, onDismissMessage;
    public final BinaryFunction onItemAction;
    public final UiModifier modifier;
    /**
     * The changed bitmask of the call being replayed. The replay sets its low bit and leaves the
     * rest as stored.
     */
    public final int changed;

    public DownloadListRestart(List items, List secondaryItems, DownloadFilter filter, UnaryFunction onFilterChange, String query, UnaryFunction onQueryChange, List selectedItems, UnaryFunction onSelectionChange,
            String message, Thunk onPrimaryAction, Thunk onSecondaryAction, Thunk onDismissMessage, BinaryFunction onItemAction, UiModifier modifier, int changed) {
        this.items = items;
        this.secondaryItems = secondaryItems;
        this.filter = filter;
        this.onFilterChange = onFilterChange;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.selectedItems = selectedItems;
        this.onSelectionChange = onSelectionChange;
        this.message = message;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismissMessage = onDismissMessage;
        this.onItemAction = onItemAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the bit these composables take as a force flag (shouldExecute gets
        // changed & 0x1), so the replay composes instead of skipping. The second invoke argument
        // is not used.
        DownloadUi.DownloadList(items, secondaryItems, filter, onFilterChange, query, onQueryChange, selectedItems, onSelectionChange, message, onPrimaryAction, onSecondaryAction, onDismissMessage, onItemAction, modifier,
                (UiComposer) composer, ResourceUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
