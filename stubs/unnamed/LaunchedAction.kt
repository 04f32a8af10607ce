// Stands in for ChannelFlowTransformLatest's launch(start = UNDISPATCHED) { transform(value) } block.
package unnamed

class LaunchedAction(@JvmField val transform: PairFunction, @JvmField val value: Any?, @JvmField val scope: Scope, completion: RawContinuation?, @JvmField val kind: Int) :
    SuspendLambda(2, completion), Lambda2 {
    private var started = false

    override fun f(a: Any?, b: Any?): Any? = (o(b as RawContinuation?, a) as LaunchedAction).q(Unit)

    override fun o(completion: RawContinuation?, value: Any?): RawContinuation = LaunchedAction(transform, this.value, scope, completion, kind)

    override fun q(result: Any?): Any? {
        throwOnFailure(result)
        if (started) return result
        started = true
        return callSuspend(this) { transform.apply(scope, value) }
    }
}
