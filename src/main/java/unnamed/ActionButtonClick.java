package unnamed;

// DownloadRow's trailing button: pause an active row (0), open a finished one (2), resume a paused (3) or failed (4) one.
public final class ActionButtonClick implements Thunk {
    public final UnaryFunction onAction;
    public final byte kind;

    public ActionButtonClick(UnaryFunction onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onAction.invoke(kind == 0 ? DownloadAction.Pause : kind == 2 ? DownloadAction.Open : DownloadAction.Resume);
    }
}
