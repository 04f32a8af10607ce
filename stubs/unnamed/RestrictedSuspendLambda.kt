// Stands in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (invokeSuspend named q, create named o(completion, value)).
package unnamed

abstract class RestrictedSuspendLambda(@JvmField val arity: Int, completion: RawContinuation?) : Passthrough(completion) {
    abstract fun q(result: Any?): Any?

    abstract fun o(completion: RawContinuation, value: Any?): RawContinuation

    final override fun transform(result: Any?): Any? = q(result)
}
