// Stands in for kotlin.coroutines.Continuation (RawContinuation, and the Java side's names Continuation, ContinuationRef, ContinuationBase) and the stdlib's throwOnFailure and KotlinNothingValueException (um).
@file:JvmName("Coroutines")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Java side's name for kotlin.coroutines.Continuation (Passthrough's completion). */
interface Continuation : kotlin.coroutines.Continuation<Any?>

/** Java side's name for kotlin.coroutines.Continuation (requestBringIntoView's completion). */
interface ContinuationRef : kotlin.coroutines.Continuation<Any?>

/** Java side's name for kotlin.coroutines.Continuation (claimReusableContinuation's delegate). */
interface ContinuationBase : kotlin.coroutines.Continuation<Any?>

/** kotlin.coroutines.Continuation with context = e() and resumeWith = g(raw result: value or FailureResult). */
interface RawContinuation : Continuation, ContinuationRef, ContinuationBase {
    fun e(): CoroutineContext

    fun g(result: Any?)

    override val context: CoroutineContext get() = e()

    override fun resumeWith(result: Result<Any?>) = g(result.fold({ it }, { FailureResult(it) }))
}


/** The raw result (value or FailureResult) as a kotlin.Result. */
fun toResult(raw: Any?): Result<Any?> = if (raw is FailureResult) Result.failure(raw.exception) else Result.success(raw)

/** An RawContinuation over a foreign continuation (optionally seen with another context). */
internal class ForeignContinuation(private val cont: kotlin.coroutines.Continuation<Any?>, private val ctx: CoroutineContext = cont.context) : RawContinuation {
    override fun e() = ctx

    override fun g(result: Any?) = cont.resumeWith(toResult(result))
}

/** Wraps a foreign kotlin continuation as a RawContinuation; anything else is returned as it is. */
@Suppress("UNCHECKED_CAST")
fun toRawContinuation(value: Any?): Any? = if (value is kotlin.coroutines.Continuation<*> && value !is RawContinuation) ForeignContinuation(value as kotlin.coroutines.Continuation<Any?>) else value

/** Runs a suspend body with an explicit continuation: its value, or COROUTINE_SUSPENDED and later cont is resumed. */
@Suppress("UNCHECKED_CAST")
fun callSuspend(cont: Any?, body: suspend () -> Any?): Any? = body.startCoroutineUninterceptedOrReturn(cont as kotlin.coroutines.Continuation<Any?>)

/** Calls an explicit-continuation function from a suspend function. */
suspend fun callWithContinuation(call: (RawContinuation) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { c -> call(toRawContinuation(c) as RawContinuation) }

/** kotlin.ResultKt.throwOnFailure over a raw result (a value or FailureResult). */
fun throwOnFailure(result: Any?) {
    if (result is FailureResult) throw result.exception
}

/** KotlinNothingValueException (thrown after a call that returns Nothing). */
class um : RuntimeException()
