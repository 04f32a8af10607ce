/*
 * Two-argument function that stores every argument of TransferHandler.download and, when invoked
 * with a UiComposer, replays that call with the stored values. The composer and an adjusted flags
 * value are the only inputs taken at call time, and the result is always Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchLambda implements BinaryFunction {
    public final TransferHandler transfer;
    public final String url;
    public final BinaryFunction callback;
    public final boolean isRetry;
    public final boolean isCancelable;
    public final ValidationHelper validator;
    public final FormatPolicy formatPolicy;
    public final boolean isVerbose;
    public final TriFunction onStart;
    public final TriFunction onSuccess;
    public final TriFunction onError;
    public final TriFunction onProgress;
    public final StateHolder state;
    public final ChangeTracker tracker;
    public final TriFunction onComplete;
    /**
     * Passed on only with its lowest bit set, never as stored.
     */
    public final int flags;

    public DispatchLambda(TransferHandler transfer, String url, BinaryFunction callback, boolean isRetry, boolean isCancelable, ValidationHelper validator, FormatPolicy formatPolicy, boolean isVerbose, TriFunction onStart, TriFunction onSuccess, TriFunction onError, TriFunction onProgress, StateHolder state, ChangeTracker tracker, TriFunction onComplete, int flags) {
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
        // A first argument that is not a UiComposer throws ClassCastException. The second argument
        // is unboxed as an Integer and its value discarded, but a null or non-Integer value still
        // throws.
        UiComposer composer = (UiComposer) arg;
        ((Integer) changed).intValue();
        // flags | 1 sets bit 0 before ResourceUtils.updateChangedFlags runs, so stored flags 6 go
        // in as 7.
        this.transfer.download(this.url, this.callback, this.isRetry, this.isCancelable, this.validator, this.formatPolicy, this.isVerbose, this.onStart, this.onSuccess, this.onError, this.onProgress, this.state, this.tracker, this.onComplete, composer, ResourceUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
