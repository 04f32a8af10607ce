// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (invokeSuspend named q, create(value, completion) named o(completion, value)).
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class SuspendLambda(@JvmField val arity: Int, completion: RawContinuation?) : Passthrough(completion) {
    abstract fun q(result: Any?): Any?

    open fun o(completion: RawContinuation?, value: Any?): RawContinuation = throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** The lambda's own context. */
    val f: CoroutineContext get() = e()

    final override fun transform(result: Any?): Any? = q(result)
}
