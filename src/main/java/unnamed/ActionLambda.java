package unnamed;

// Kind 16: an action row of the actions sheet hands its action to the sheet's handler.
public final class ActionLambda implements Thunk {
    public final UnaryFunction handler;
    public final DownloadAction action;

    public ActionLambda(UnaryFunction handler, DownloadAction action, byte kind) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public Object invoke() {
        return handler.invoke(action);
    }
}
