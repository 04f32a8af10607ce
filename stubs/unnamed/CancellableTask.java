// Stands in for kotlinx.coroutines.CancellableContinuationImpl with (resumeMode, delegate) order.
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableTask extends CancellableContinuationImpl<Object> {
    public static final long STATE_OFFSET = UnsafeAccess.offset(CancellableContinuationImpl.class, "_state$volatile");
    public static final long DECISION_OFFSET = UnsafeAccess.offset(CancellableContinuationImpl.class, "_decisionAndIndex$volatile");

    public CancellableTask(int resumeMode, kotlin.coroutines.Continuation<Object> delegate) { super(delegate, resumeMode); }

    /** initCancellability() */
    public void u() { initCancellability(); }

    /** getResult(): the value, COROUTINE_SUSPENDED, or throws the failure. */
    public Object s() { return getResult(); }

    /** resumeWith(raw result; FailureResult for a failure). */
    public void g(Object result) {
        resumeWith(result instanceof FailureResult ? kotlin.ResultKt.createFailure(((FailureResult) result).exception) : result);
    }

    /** detachChild() */
    public void detach() { detachChild$kotlinx_coroutines_core(); }
}
