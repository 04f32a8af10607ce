// Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl/ContinuationImpl (invokeSuspend named transform).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class Passthrough(@JvmField val completion: Continuation?) : RawContinuation {
    /** invokeSuspend: gets the raw result (value or FailureResult); returns the value or COROUTINE_SUSPENDED. */
    abstract fun transform(result: Any?): Any?

    override fun e(): CoroutineContext = completion!!.context

    /** Runs transform until it does not suspend, then resumes the completion (frames of this kind in a loop). */
    override fun g(result: Any?) {
        var frame = this
        var value = result
        while (true) {
            val next = frame.completion!!
            value = try {
                frame.transform(value)
            } catch (t: Throwable) {
                FailureResult(t)
            }
            // Unlike BaseContinuationImpl, no intercepted continuation is released before the
            // completion resumes.
            if (value === COROUTINE_SUSPENDED) return
            if (next !is Passthrough) return next.resumeWith(toResult(value))
            frame = next
        }
    }
}
