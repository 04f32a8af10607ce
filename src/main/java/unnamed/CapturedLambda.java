package unnamed;

// Kind 15: DownloadRow's long click (the long-press haptic, then onLongClick). Kind 10: bringIntoView's bounds, the
// provider's rectangle or else the whole node (its coordinates).
public final class CapturedLambda implements Thunk {
    public final Object first, second;
    public final byte kind;

    public CapturedLambda(Haptics haptics, Thunk onLongClick, byte kind) {
        this.first = haptics;
        this.second = onLongClick;
        this.kind = kind;
    }

    public CapturedLambda(Thunk boundsProvider, Coordinates coordinates, byte kind) {
        this.first = boundsProvider;
        this.second = coordinates;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            Object bounds = first == null ? null : ((Thunk) first).invoke();
            return bounds != null ? bounds : second;
        }
        ((Haptics) first).performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
        return ((Thunk) second).invoke();
    }
}
