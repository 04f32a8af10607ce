// Stands in for kotlinx.coroutines.flow's Flow, StateFlow and MutableStateFlow under the Java side's names (DataFlow, StateDataFlow, StateFlowHolder, StateFactory).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface DataFlow : Flow<Any?> {
    /** collect with an explicit continuation. */
    fun b(collector: FlowCollector<Any?>, cont: RawContinuation): Any? = callSuspend(cont) { collect(collector) }
}

interface StateDataFlow : DataFlow, StateFlow<Any?>

interface StateFlowHolder : StateDataFlow, MutableStateFlow<Any?> {
    /** compareAndSet */
    fun i(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
}

object StateFactory {
    @JvmStatic fun mutableStateFlow(value: Any?): StateFlowHolder = object : StateFlowHolder, MutableStateFlow<Any?> by MutableStateFlow(value) {}
}
