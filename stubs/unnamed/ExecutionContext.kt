// Stands in for kotlin.coroutines.CoroutineContext as the Java side folds it: fold(operation, initial).
package unnamed

import kotlin.coroutines.CoroutineContext

class ExecutionContext(@JvmField val context: CoroutineContext) {
    fun fold(operation: ContextFoldOperation, initial: Any?): Any? = context.fold(initial, operation)
}
