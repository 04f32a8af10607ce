// Stands in for kotlinx.coroutines.flow.DistinctFlowImpl (distinctUntilChanged).
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class DistinctFlow(@JvmField val upstream: DataFlow) : DataFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.distinctUntilChanged().collect(collector)
}
