/*
 * Runs as a suspend lambda: f makes a fresh copy through o and starts it with Unit, so each launch
 * begins with started false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

// Kind 1: FileTypeIcon's effect; runs the loader on the IO dispatcher and keeps its Thumbnail (or null) in the state.
public final class ThumbnailEffect extends SuspendLambda implements BinaryFunction, Lambda2 {
    public final BinaryFunction load;
    public final MutableState thumbnailState;
    private boolean started;

    public ThumbnailEffect(BinaryFunction load, MutableState thumbnailState, Object completion, byte kind) {
        super(2, (RawContinuation) completion);
        this.load = load;
        this.thumbnailState = thumbnailState;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((ThumbnailEffect) o((RawContinuation) completion, scope)).q(Unit.INSTANCE);
    }

    @Override
    public RawContinuation o(RawContinuation completion, Object value) {
        return new ThumbnailEffect(load, thumbnailState, completion, (byte) 1);
    }

    @Override
    public Object q(Object result) {
        // A failed resumption rethrows here, so the state keeps its old value.
        Coroutines.throwOnFailure(result);
        // The started flag makes q a two-step state machine. The first call runs load on the IO
        // dispatcher; if that suspends, the marker goes back to the caller, and the later call,
        // with started already set, receives the loader's result. If withContext finishes without
        // suspending, the result is stored in the same call.
        if (!started) {
            started = true;
            result = BuildersKt.withContext(Dispatchers.getIO(), load, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        }
        thumbnailState.setValue(result);
        return Unit.INSTANCE;
    }
}
