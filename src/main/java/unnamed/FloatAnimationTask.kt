/*
 * Animates a float toward a target value as a two-argument suspend lambda. f clones the task
 * through o with the new completion and immediately drives q with Unit. On the first pass q reads
 * an animatable from target, picks gq1.f as the spec when target.v is true and target.u otherwise,
 * and hands animatable, value, spec and the task itself to fa.a. If that call suspends, the later
 * resume re-enters q, which only rethrows a failure and returns Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Variant 0 animates target.x and every other variant animates target.w; the two paths through q
 * are otherwise identical.
 */
class FloatAnimationTask(val target: mv1, val value: Float, completion: RawContinuation?, val variant: Byte)
    : SuspendLambda(2, completion), Lambda2 {

    /**
     * Stays false until fa.a has been called, so q can tell its first pass from a resume.
     */
    var started = false

    override fun f(receiver: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = receiver as Scope?
        val continuation = completion as RawContinuation?
        when (variant.toInt()) {
            // The receiver is cast but not kept; o builds a fresh task so each invocation gets its
            // own started flag.
            0 -> return (o(continuation, scope) as FloatAnimationTask).q(unit)
            else -> return (o(continuation, scope) as FloatAnimationTask).q(unit)
        }
    }

    override fun o(completion: RawContinuation?, receiver: Any?): RawContinuation {
        val variant = this.variant
        val value = this.value
        val target = this.target
        when (variant.toInt()) {
            // Any nonzero variant is copied as 1, which q treats the same way.
            0 -> return FloatAnimationTask(target, value, completion, 0.toByte())
            else -> return FloatAnimationTask(target, value, completion, 1.toByte())
        }
    }

    override fun q(result: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val value = this.value
        val suspended = COROUTINE_SUSPENDED
        val target = this.target
        var outcome = result
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(outcome)
                } else {
                    throwOnFailure(outcome)
                    // A null animatable ends the task at once with Unit, and started stays false.
                    val animatable = target.x ?: return unit
                    val spec: Any = if (target.v) gq1.f else target.u
                    // Set before fa.a so that a resume after suspension takes the started branch
                    // instead of starting the animation again.
                    this.started = true
                    outcome = fa.a(animatable, value, spec, this, 12)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(outcome)
                } else {
                    throwOnFailure(outcome)
                    val animatable = target.w ?: return unit
                    val spec: Any = if (target.v) gq1.f else target.u
                    this.started = true
                    outcome = fa.a(animatable, value, spec, this, 12)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
