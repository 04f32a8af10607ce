package unnamed;

import kotlin.Unit;

// Kind 4: the actions sheet's dismiss clears the open sheet's item id.
public final class DismissLambda implements Thunk {
    public final MutableState sheetItemId;

    public DismissLambda(MutableState sheetItemId, byte kind) {
        this.sheetItemId = sheetItemId;
    }

    @Override
    public Object invoke() {
        sheetItemId.setValue(null);
        return Unit.INSTANCE;
    }
}
