package unnamed;

public final class DispatchLambda implements SuspendFunction2 {
    public final TransferHandler transfer;
    public final String url;
    public final SuspendFunction2 callback;
    public final boolean isRetry;
    public final boolean isCancelable;
    public final ValidationHelper validator;
    public final FormatPolicy formatPolicy;
    public final boolean isVerbose;
    public final ActionHandler onStart;
    public final ActionHandler onSuccess;
    public final ActionHandler onError;
    public final ActionHandler onProgress;
    public final StateHolder state;
    public final ChangeTracker tracker;
    public final ActionHandler onComplete;
    public final int flags;

    public DispatchLambda(TransferHandler transfer, String url, SuspendFunction2 callback, boolean isRetry, boolean isCancelable, ValidationHelper validator, FormatPolicy formatPolicy, boolean isVerbose, ActionHandler onStart, ActionHandler onSuccess, ActionHandler onError, ActionHandler onProgress, StateHolder state, ChangeTracker tracker, ActionHandler onComplete, int flags) {
        this.transfer = transfer;
        this.url = url;
        this.callback = callback;
        this.isRetry = isRetry;
        this.isCancelable = isCancelable;
        this.validator = validator;
        this.formatPolicy = formatPolicy;
        this.isVerbose = isVerbose;
        this.onStart = onStart;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onProgress = onProgress;
        this.state = state;
        this.tracker = tracker;
        this.onComplete = onComplete;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        Composer composer = (Composer) arg;
        ((Integer) changed).intValue();
        this.transfer.download(this.url, this.callback, this.isRetry, this.isCancelable, this.validator, this.formatPolicy, this.isVerbose, this.onStart, this.onSuccess, this.onError, this.onProgress, this.state, this.tracker, this.onComplete, composer, ResourceUtils.updateChangedFlags(this.flags | 1));
        return Unit.a;
    }
}
