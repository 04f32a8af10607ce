/*
 * Runs a coroutine step with a ScopeMeasurer as its receiver: o copies the lambda and keeps the
 * invocation value in scope, and q casts that value back to ScopeMeasurer. For kinds other than 0,
 * f starts the copy and then returns the suspended marker whatever the copy returned. In that
 * path, each event is cast to s41, and the negation of lg1.a for it is written into the xq's f.q.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// kind 0 runs xq1.i with the pass in arg; any other kind keeps storing events into the xq in arg.
class StateCollectorLambda(val arg: Any?, completion: RawContinuation, val kind: Byte) :
    RestrictedSuspendLambda(2, completion),
    Lambda2
{
    // Holds the value passed to f; o stores it on the copy before q runs.
    var scope: RawContinuation? = null
    var resumed = false

    override fun f(value: Any?, completion: Any?): Any? {
        when (kind.toInt()) {
            0 -> return (o(completion as RawContinuation, value) as StateCollectorLambda).q(Unit)
            else -> {
                (o(completion as RawContinuation, value) as StateCollectorLambda).q(Unit)
                return COROUTINE_SUSPENDED
            }
        }
    }

    override fun o(completion: RawContinuation, value: Any?): RawContinuation {
        val copy = StateCollectorLambda(arg, completion, kind)
        // q later casts this to ScopeMeasurer, so any other value fails there.
        copy.scope = value as RawContinuation
        return copy
    }

    override fun q(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (resumed) {
                    throwOnFailure(result)
                    return result
                }
                throwOnFailure(result)
                val measurer = this.scope as ScopeMeasurer
                resumed = true
                return xq1.i(
                    measurer,
                    arg as t41,
                    this
                )
            }
            else -> {
                val measurer: ScopeMeasurer
                var event: Any?
                if (resumed) {
                    measurer = this.scope as ScopeMeasurer
                    throwOnFailure(result)
                    event = result
                } else {
                    throwOnFailure(result)
                    measurer = this.scope as ScopeMeasurer
                    this.scope = measurer
                    resumed = true
                    event = measurer.awaitState(t41.Initial, this)
                    if (event === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Keeps consuming events while awaitState returns them directly; once it suspends,
                // the resume enters the resumed branch with the new event and the loop starts
                // again.
                do {
                    val pointerEvent = event as s41
                    (arg as xq).f.q.setValue(!lg1.a(pointerEvent))
                    // scope and resumed are set again before each wait so that a resume finds the
                    // measurer.
                    this.scope = measurer
                    resumed = true
                    event = measurer.awaitState(
                        t41.Initial,
                        this,
                    )
                } while (event !== coroutineSuspended)
                return coroutineSuspended
            }
        }
    }
}
