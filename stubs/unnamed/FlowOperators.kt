// Stands in for kotlinx.coroutines.flow.internal's ChildCancelledException, threadContextElements, withContextUndispatched and the lambda types of transformLatest/dropWhile.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** ChildCancelledException: cancels the previous value's job in transformLatest. */
class SupersededException : kotlinx.coroutines.CancellationException("Child of the scoped flow was cancelled")

/** dropWhile's predicate. */
interface SuspendPredicate {
    suspend fun test(value: Any?): Any?
}

/** A two-argument (suspend) function: transformLatest's transform, or a (a, b) -> Boolean check. */
interface PairFunction {
    suspend fun apply(first: Any?, second: Any?): Any?
}

/** threadContextElements(context) */
fun countThreadContextElements(context: ExecutionContext): Any = DownloadUi.countContextElements(context)

/** withContextUndispatched: runs block(value) in context without dispatching, with its thread-context elements entered. */
suspend fun runInContext(context: ExecutionContext, value: Any?, countOrElement: Any?, block: SuspendAction): Any? =
    suspendCoroutineUninterceptedOrReturn { cont ->
        val saved = DownloadUi.updateThreadContext(context, countOrElement)
        try {
            block.f(value, ForeignContinuation(cont, context.context))
        } finally {
            DownloadUi.restoreThreadContext(context, saved)
        }
    }
