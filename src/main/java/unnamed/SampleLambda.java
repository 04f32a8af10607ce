package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

// Kind 11: SpeedSummaryCard's effect; once a second it appends the current total speed to the history (last 60 kept).
public final class SampleLambda implements BinaryFunction, Continuation<Object> {
    public final SnapshotList history;
    public final MutableState currentSpeed;
    private Continuation<Object> completion;

    public SampleLambda(SnapshotList history, MutableState currentSpeed, Object completion, byte kind) {
        this.history = history;
        this.currentSpeed = currentSpeed;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        completion = (Continuation<Object>) continuation;
        return sample();
    }

    private Object sample() {
        while (true) {
            history.add(((Number) currentSpeed.getValue()).longValue());
            while (history.size() > 60) history.remove(0);
            Object result = DelayKt.delay(1000L, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        }
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        try {
            ResultKt.throwOnFailure(result);
        } catch (Throwable cancelled) {
            completion.resumeWith(result);
            return;
        }
        sample();
    }
}
