/*
 * Captures one item and the state holding which item's sheet is open. On a pick it sets that state
 * to null first, so the sheet closes even if the action then fails, and then passes the captured
 * item with the picked action to onItemAction.
 */
package unnamed;

import kotlin.Unit;

// Kind 6: an action picked in the sheet closes the sheet and goes on to the list's item handler.
public final class SheetActionHandler implements UnaryFunction {
    public final BinaryFunction onItemAction;
    public final DownloadItem item;
    public final MutableState sheetItemId;

    public SheetActionHandler(BinaryFunction onItemAction, DownloadItem item, MutableState sheetItemId, byte kind) {
        this.onItemAction = onItemAction;
        this.item = item;
        this.sheetItemId = sheetItemId;
    }

    @Override
    public Object invoke(Object action) {
        sheetItemId.setValue(null);
        onItemAction.invoke(item, action);
        return Unit.INSTANCE;
    }
}
