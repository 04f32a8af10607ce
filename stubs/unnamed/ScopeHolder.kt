// Stands in for kotlinx.coroutines.CoroutineScope(context) (a ContextScope, given a Job when the context has none).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ScopeHolder(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = CoroutineScope(context).coroutineContext
}
