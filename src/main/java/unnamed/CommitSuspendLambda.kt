/*
 * Runs a three-state coroutine step for owner. Label 0 awaits owner.t. Label 1 reads owner.f()
 * and, when there is a session, non-empty text and a range for which nu1.c is false, launches a
 * request through sx1.F. Label 2 is the resume after that call. Every path that finishes sets
 * owner.A to true, including when f() or the session is null.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CommitSuspendLambda(

    val owner: it1,
    completion: RawContinuation,

) : SuspendLambda(1, completion), Lambda1
{
    var label: Byte = 0

    override fun h(completion: Any?): Any? = CommitSuspendLambda(
        owner, completion as RawContinuation
    ).q(Unit)

    override fun q(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val j = owner
        when (label.toInt()) {
            0 -> {
                throwOnFailure(result)
                // label is advanced before calling t, so a resume lands in case 1 and goes on to
                // the commit step.
                label = 1
                if (j.t(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> { throwOnFailure(result) }
            2 -> {
                throwOnFailure(result)
                j.A = true
                return Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val currentState = j.f()
        if (currentState != null) {
            val text = currentState.e as String
            val range = (currentState.f as nu1).a
            val session = j.i
            if (session != null) {
                // Set to 2 before sx1.F, so that if it suspends, the resume only sets A and
                // returns without reading f() again.
                label = 2
                val outcome: Any? = if (text.length != 0 && !nu1.c(range)) {
                    val request = e41(session, text, range, null)
                    sx1.F(
                        session.a, xy(session, request, null, 3), this
                    )
                } else {
                    Unit
                }
                if (outcome === coroutineSuspended) return coroutineSuspended
            }
        }
        j.A = true
        return Unit
    }

}
