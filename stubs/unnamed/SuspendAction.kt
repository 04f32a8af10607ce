// Stands in for a merged suspend lambda: kind 29 = { value -> downstream.emit(value) } (UndispatchedContextCollector), kind 13 = { animatable.animateElevation(to = interaction) } (M3 FAB elevation).
package unnamed

class SuspendAction(@JvmField val first: Any?, @JvmField val second: Any?, completion: RawContinuation?, @JvmField val kind: Int) : SuspendLambda(2, completion), Lambda2 {
    constructor(downstream: FlowSink, completion: RawContinuation?, kind: Int) : this(downstream, null, completion, kind)

    private var started = false

    override fun f(a: Any?, b: Any?): Any? = (o(b as RawContinuation?, a) as SuspendAction).q(Unit)

    override fun o(completion: RawContinuation?, value: Any?): RawContinuation = SuspendAction(first, if (kind == 29) value else second, completion, kind)

    override fun q(result: Any?): Any? {
        throwOnFailure(result)
        if (started) return result
        started = true
        return callSuspend(this) {
            if (kind == 29) (first as FlowSink).emit(second) else (first as AnimationTarget).animateElevation(second as UiInteraction?)
        }
    }
}
