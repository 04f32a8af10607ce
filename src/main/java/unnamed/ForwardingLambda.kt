/*
 * Adapts a two-argument suspend action into a three-argument one. c ignores its first two
 * arguments, makes a fresh copy and runs it. That copy calls action with parent.f as the target
 * and ends in Unit once action completes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ForwardingLambda(
    val parent: ae0,
    val action: Lambda2,
    completion: RawContinuation
) : SuspendLambda(3, completion), Lambda3 {

    var started = false

    override fun c(first: Any?, second: Any?, completion: Any?): Any? = ForwardingLambda(parent, action, completion as RawContinuation).q(Unit)

    override fun q(result: Any?): Any? {
        if (started) {
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            val target = parent.f as e4
            started = true
            if (action.f(target, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit

    }

}
