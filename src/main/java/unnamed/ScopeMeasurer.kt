/*
 * Wraps owner as a continuation-backed scope: it delegates yu to owner, converts values with
 * owner.b(), and lets a handler wait through awaitState, which parks a CancellableTask in
 * pendingCall. runCancellable runs a block alongside a timeout job launched on owner.B0() and
 * cancels that job on each exit, and tryRunCancellable turns a u41 from it into null. When this
 * continuation completes, g removes it from owner.x under owner.y's lock before passing the result
 * on to resultContinuation.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.max

class ScopeMeasurer(
    val owner: cq1,
    val resultContinuation: CancellableTask,
) : yu by owner, RawContinuation {
    /**
     * The state asked for by the latest awaitState call; each new call replaces it.
     */
    var inputState: t41 = t41.Main
    /**
     * The call parked by the latest awaitState; runCancellable fails it with u41 when given a
     * timeout of zero or less.
     */
    var pendingCall: CancellableTask? = null

    override fun e(): kotlin.coroutines.CoroutineContext = EmptyCoroutineContext

    override fun g(result: Any?) {
        // The removal from owner.x is done under owner.y and before the result is delivered
        // onward.
        synchronized(owner.y) { owner.x.j(this) }
        resultContinuation.g(result)
    }

    /**
     * y0 divides by owner.b() and z multiplies by it, so the two undo each other: with b() = 2,
     * y0(10) = 5 and z(5) = 10.
     */
    override fun y0(f: Float): Float = f / owner.b()

    override fun z(f: Float): Float = owner.b() * f

    // Half of the extra space on each axis, packed as two floats.
    fun calculateCenterOffset(): Long {
        val node = owner
        val size = node.b0(tj.U(node).D.g())
        val bounds = node.B
        // The size halves are floats stored as raw bits, while the bounds halves are plain ints; a
        // width of 100 against a bound of 60 gives (100 - 60) / 2 = 20, and a size smaller than
        // the bounds gives 0.
        val horizontal = max(0f, Float.fromBits((size shr 32).toInt()) - (bounds shr 32).toInt()) / 2f
        val vertical = max(0f, Float.fromBits((size and 0xffffffffL).toInt()) - (bounds and 0xffffffffL).toInt()) / 2f
        // Packs horizontal into the high 32 bits and vertical into the low 32 bits, as raw float
        // bits.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun runCancellable(timeoutMillis: Long, block: Lambda2, continuation: RawContinuation): Any? {
        // Reuse the frame when resuming, otherwise wrap the caller's continuation.
        val frame: yp1
        // The sign bit of k marks a frame being resumed; clearing it leaves the frame's own label
        // in k to drive the when below.
        if (continuation is yp1 && (continuation.k and Int.MIN_VALUE) != 0) {
            continuation.k -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = yp1(this, continuation)
        }
        var result = frame.i
        val job: Task
        when (frame.k) {
            0 -> {
                throwOnFailure(result)
                if (timeoutMillis <= 0L) {
                    val continuationToFail = pendingCall
                    if (continuationToFail != null) {
                        continuationToFail.g(FailureResult(u41(timeoutMillis)))
                    }
                }
                // The timeout job is started before the block runs and is kept in frame.h, so the
                // resume branch can cancel it too.
                val timeoutJob = launchTask(owner.B0(), null, zp1(timeoutMillis, this, null), 3)
                try {
                    frame.h = timeoutJob
                    frame.k = 1
                    result = block.f(this, frame)
                } catch (e: Throwable) {
                    // A block that throws before suspending still cancels the timeout before the
                    // exception leaves.
                    timeoutJob.cancel(ni.f)
                    throw e
                }
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                job = timeoutJob
            }
            1 -> {
                job = frame.h
                try {
                    throwOnFailure(result)
                } catch (e: Throwable) {
                    job.cancel(ni.f)
                    throw e
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached on normal completion of either branch, so the timeout is cancelled whether the
        // block finished at once or after suspending.
        job.cancel(ni.f)
        return result
    }

    fun tryRunCancellable(timeoutMillis: Long, block: Lambda2, continuation: RawContinuation): Any? {
        val frame: aq1
        if (continuation is aq1 && (continuation.j and Int.MIN_VALUE) != 0) {
            continuation.j -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = aq1(this, continuation)
        }
        val result = frame.h
        when (frame.j) {
            0 -> {
                throwOnFailure(result)
                // frame.j is set to 1 before the call, so a resume through frame lands in the
                // branch that also turns u41 into null.
                val outcome = try {
                    frame.j = 1
                    runCancellable(timeoutMillis, block, frame)
                } catch (e: u41) {
                    return null
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            1 -> {
                return try {
                    throwOnFailure(result)
                    result
                } catch (e: u41) {
                    null
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    fun awaitState(state: t41, continuation: RawContinuation): Any? {
        // The new call is stored in pendingCall before s() is returned, so whatever resumes
        // pendingCall completes this wait.
        val call = CancellableTask(1, nk.K(continuation))
        call.u()
        inputState = state
        pendingCall = call
        return call.s()
    }

    val coordinator: m02 get() = tj.U(owner).D
}
