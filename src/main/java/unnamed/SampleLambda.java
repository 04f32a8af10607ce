/*
 * Runs as a coroutine for the speed card. f makes a fresh copy through o and starts it in q, which
 * loops until it is cancelled.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

// Kind 11: SpeedSummaryCard's effect; once a second it appends the current total speed to the history (last 60 kept).
public final class SampleLambda extends SuspendLambda implements BinaryFunction, Lambda2 {
    public final SnapshotList history;
    public final MutableState currentSpeed;

    public SampleLambda(SnapshotList history, MutableState currentSpeed, Object completion, byte kind) {
        super(2, (RawContinuation) completion);
        this.history = history;
        this.currentSpeed = currentSpeed;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((SampleLambda) o((RawContinuation) completion, scope)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public RawContinuation o(RawContinuation completion, Object value) {
        return new SampleLambda(history, currentSpeed, completion, (byte) 11);
    }

    @Override
    public Object q(Object result) {
        Coroutines.throwOnFailure(result);
        while (true) {
            // Trimming from the front keeps the newest 60 samples, so a 61st sample drops the one
            // at index 0.
            history.add(((Number) currentSpeed.getValue()).longValue());
            while (history.size() > 60) history.remove(0);
            // Returning COROUTINE_SUSPENDED parks the coroutine, and on resume q starts over at
            // the top. throwOnFailure runs first, so a cancelled delay ends the loop there;
            // otherwise the next sample is taken.
            if (DelayKt.delay(1000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }
}
