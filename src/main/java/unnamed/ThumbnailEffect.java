package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

// Kind 1: FileTypeIcon's effect; runs the loader on the IO dispatcher and keeps its Thumbnail (or null) in the state.
public final class ThumbnailEffect implements BinaryFunction, Continuation<Object> {
    public final BinaryFunction load;
    public final MutableState thumbnailState;
    private Continuation<Object> completion;

    public ThumbnailEffect(BinaryFunction load, MutableState thumbnailState, Object completion, byte kind) {
        this.load = load;
        this.thumbnailState = thumbnailState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        completion = (Continuation<Object>) continuation;
        Object result = BuildersKt.withContext(Dispatchers.getIO(), load, this);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        thumbnailState.setValue(result);
        return Unit.INSTANCE;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        try {
            ResultKt.throwOnFailure(result);
        } catch (Throwable failed) {
            completion.resumeWith(result);
            return;
        }
        thumbnailState.setValue(result);
        completion.resumeWith(Unit.INSTANCE);
    }
}
