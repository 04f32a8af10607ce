package unnamed;

// Kind 11: the determinate progress of a row's bar.
public final class ProgressLambda implements Thunk {
    public final Float progress;
    public final byte kind;

    public ProgressLambda(Float progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return progress;
    }
}
