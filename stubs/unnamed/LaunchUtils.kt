// Stands in for kotlinx.coroutines.BuildersKt.launch$default as the Java side calls it.
package unnamed

import kotlin.coroutines.CoroutineContext

object LaunchUtils {
    /** block: a Function2 suspend lambda (SuspendLambda + Lambda2); mask bit 1 = context defaulted, bit 2 = start defaulted. */
    @JvmStatic fun launch(scope: Scope, context: CoroutineContext?, block: Any, mask: Int): Task = launchTask(scope, context, block, mask)
}
