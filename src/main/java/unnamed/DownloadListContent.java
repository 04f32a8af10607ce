/*
 * Builds the download list's LazyColumn items again each time it is invoked on a ListScope. The
 * fixed items come first under stable keys ("message", "speed", "search", "filters0" and
 * "filters2", "empty"), followed by one row per entry of secondaryItems, keyed by download id.
 * items is the whole download list and only decides whether the speed card shows and which empty
 * state appears, while secondaryItems holds the rows that pass the filter and query. Selection,
 * filter and query changes never alter the given lists; they go out through the callbacks, and the
 * owner passes new lists back in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The download list's LazyColumn content: the message card, the speed card while downloads run, the search field,
// the filter chips, the empty state when nothing is shown, and one DownloadRow per shown item.
public final class DownloadListContent implements UnaryFunction {
    public final String message, query;
    public final boolean selecting, compact;
    public final List items, secondaryItems, selectedItems;
    public final Thunk onPrimaryAction, onSecondaryAction, onDismissMessage;
    public final DownloadFilter filter;
    public final UnaryFunction onFilterChange, onQueryChange, onSelectionChange;
    public final float fontScale;
    public final MutableState sheetItemId;
    public final BinaryFunction onItemAction;

    public DownloadListContent(String message, boolean selecting, List items, String query, List secondaryItems, boolean compact, Thunk onPrimaryAction, Thunk onSecondaryAction,
            DownloadFilter filter, UnaryFunction onFilterChange, float fontScale, UnaryFunction onQueryChange, Thunk onDismissMessage, List selectedItems, UnaryFunction onSelectionChange,
            MutableState sheetItemId, BinaryFunction onItemAction) {
        this.message = message;
        this.selecting = selecting;
        this.items = items;
        this.query = query;
        this.secondaryItems = secondaryItems;
        this.compact = compact;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.filter = filter;
        this.onFilterChange = onFilterChange;
        this.fontScale = fontScale;
        this.onQueryChange = onQueryChange;
        this.onDismissMessage = onDismissMessage;
        this.selectedItems = selectedItems;
        this.onSelectionChange = onSelectionChange;
        this.sheetItemId = sheetItemId;
        this.onItemAction = onItemAction;
    }

    // A long press or a tap in selection mode adds the row to the selection or takes it out.
    private void toggle(String id) {
        // Works on a copy, so the caller's selectedItems is left as it was. The id is removed when
        // present and added otherwise: [a, b] toggled with b gives [a], and with c gives [a, b,
        // c].
        List ids = new ArrayList(selectedItems);
        if (!ids.remove(id)) ids.add(id);
        onSelectionChange.invoke(ids);
    }

    @Override
    public Object invoke(Object scopeArg) {
        ListScope scope = (ListScope) scopeArg;
        if (message != null) {
            scope.item("message", (BinaryFunction) (c, changed) -> ScreenContent.run(() -> DownloadUi.MessageCard(message, onDismissMessage, onSecondaryAction, (UiComposer) c, 0)));
        }
        // Every download counts here, not just the shown ones, so the speed card stays while an
        // active download is filtered out. Queued and Probing count as running alongside
        // Downloading.
        boolean running = false;
        for (Object item : items) {
            DownloadStatus status = ((DownloadItem) item).status;
            running |= status == DownloadStatus.Downloading || status == DownloadStatus.Probing || status == DownloadStatus.Queued;
        }
        if (running) {
            scope.item("speed", (BinaryFunction) (c, changed) -> ScreenContent.run(() -> DownloadUi.SpeedSummaryCard(items, compact, (UiComposer) c, 0)));
        }
        scope.item("search", (BinaryFunction) (c, changed) -> ScreenContent.run(() -> {
            UiComposer composer = (UiComposer) c;
            ActionRows.rowNode(composer, ModifierUtils.paddingSymmetric(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F));
            MaterialHelpers.textField(query, onQueryChange, new WeightModifier(1.0F, true), null, new ToolbarActions((byte) 13), null, composer);
            // The clear button exists only while there is text, so it sits in its own replace
            // group. Tapping it sends an empty query.
            if (!query.isEmpty()) {
                composer.startReplaceGroup(-602297127);
                ActionRows.iconButton(() -> onQueryChange.invoke(""), 14, composer);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }));
        // With large text the four chips go in two rows of two.
        int perRow = fontScale >= 1.3F ? 2 : 4;
        // Chip labels are indexed by filter ordinal, so their order must follow DownloadFilter's.
        ComposableLambda[] labels = {DownloadUi.LAMBDA_N456601319, DownloadUi.LAMBDA_N574238088, DownloadUi.LAMBDA_1879358086, DownloadUi.LAMBDA_N1757226331};
        // Each pass emits one chip row. With perRow 2 the starts are 0 and 2 ("filters0" and
        // "filters2"); with perRow 4 there is only "filters0". perRow must divide 4 evenly, or the
        // inner loop would reach past the four filters.
        for (int start = 0; start < 4; start += perRow) {
            int from = start;
            scope.item("filters" + start, (BinaryFunction) (c, changed) -> ScreenContent.run(() -> {
                UiComposer composer = (UiComposer) c;
                ActionRows.rowNode(composer, ModifierUtils.paddingSymmetric(SizeModifiers.FILL_WIDTH, 16.0F, 0.0F));
                for (int i = from; i < from + perRow; i++) {
                    DownloadFilter option = DownloadFilter.values()[i];
                    MaterialHelpers.chip(option == filter, () -> onFilterChange.invoke(option), labels[i], ModifierUtils.paddingWithDefaults(EmptyModifier.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 0), composer);
                }
                composer.endGroup(true);
            }));
        }
        // Nothing passes the filter or query. items.isEmpty() tells EmptyState whether there are
        // no downloads at all or only none that match, and no rows follow.
        if (secondaryItems.isEmpty()) {
            scope.item("empty", (BinaryFunction) (c, changed) -> ScreenContent.run(() -> DownloadUi.EmptyState(items.isEmpty(), onPrimaryAction, onSecondaryAction, (UiComposer) c, 0)));
        }
        scope.items(secondaryItems, item -> ((DownloadItem) item).id, (TriFunction) (element, c, changed) -> ScreenContent.run(() -> {
            DownloadItem item = (DownloadItem) element;
            // In selection mode a tap toggles the row. Otherwise it opens the actions sheet by
            // storing the row's id in sheetItemId. A long press always toggles, which is how
            // selection starts from an empty set.
            DownloadUi.DownloadRow(item, selecting, selectedItems.contains(item.id), () -> ScreenContent.run(() -> {
                if (selecting) toggle(item.id);
                else sheetItemId.setValue(item.id);
            }), () -> ScreenContent.run(() -> toggle(item.id)), action -> onItemAction.invoke(item, action), (UiComposer) c, 0);
        }));
        return kotlin.Unit.INSTANCE;
    }
}
