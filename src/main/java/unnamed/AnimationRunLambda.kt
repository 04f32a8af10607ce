/*
 * Runs one animation on animatable as a resumable coroutine step. The first call of q builds a za
 * run state and a FlagRef and hands them, with an onFrame callback, to rg1.e. A later resume reads
 * the saved state and flag back instead of setting up again. On both a normal end and a
 * CancellationException, animatable.c() is called before leaving.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.CancellationException

class AnimationRunLambda(
    val animatable: fa,
    val targetValue: Any?,
    val animation: yq1,
    val startTime: Long,
    completion: RawContinuation
): SuspendLambda(1, completion), Lambda1 {

    /**
     * False on the first call of q and set true just before rg1.e, so a resume after suspension
     * skips setup and reads state and boundReached instead.
     */
    var started = false

    var state: za? = null
    var boundReached: FlagRef? = null

    /**
     * Builds a fresh copy bound to the given completion and starts it at once with Unit, so each
     * invocation does its own setup.
     */
    override fun h(completion: Any?): Any? = AnimationRunLambda(animatable, targetValue, animation, startTime, completion as RawContinuation)
        .q(Unit)

    override fun q(result: Any?): Any? {
        val animation = this.animation
        val animatable = this.animatable
        try {
            val flag: FlagRef
            val runState: za
            if (started) {
                flag = boundReached!!
                runState = state!!
                throwOnFailure(result)
            } else {
                throwOnFailure(result)
                animatable.c.g = animatable.a.a.h(targetValue) as eb
                val initial = animation.c
                animatable.e.setValue(initial)
                animatable.d.setValue(true)
                val current = animatable.c
                val value = current.f.getValue()
                val velocity = ag0.o(current.g)
                val lastFrameTime = current.h
                val running = current.j
                // The fifth slot gets Long.MIN_VALUE, while the other slots copy the current
                // fields of animatable.c.
                runState = za(current.e, value, velocity, lastFrameTime, Long.MIN_VALUE, running)
                flag = FlagRef()
                val onFrame = ca(animatable, runState, flag, 0)
                state = runState
                boundReached = flag
                started = true
                val outcome = rg1.e(runState, animation, startTime, onFrame, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // flag.value distinguishes stopping at a bound from a normal finish.
            val endReason = if (flag.value) va.BoundReached else va.Finished
            animatable.c()
            return wa(runState, endReason)
        } catch (e: CancellationException) {
            // Cancellation also goes through animatable.c(), so that step runs on both exits, and
            // then the exception is rethrown unchanged.
            animatable.c()
            throw e
        }
    }

}
