// Stands in for androidx.lifecycle names the Kotlin files call (Lifecycle, State, Event, LifecycleObserver, repeatOnLifecycle's observer).
package unnamed


val LifecycleRegistry.c: LifecycleState get() = state
fun LifecycleRegistry.a(observer: LifecycleRegistry.Observer) = addObserver(observer)
fun LifecycleRegistry.f(observer: LifecycleRegistry.Observer) = removeObserver(observer)

/** Lifecycle.Event, read from a step of the registry. */
enum class im0 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

    companion object {
        @JvmStatic fun of(from: LifecycleState, to: LifecycleState): im0 = when {
            to == LifecycleState.DESTROYED -> ON_DESTROY
            to > from -> if (to == LifecycleState.CREATED) ON_CREATE else if (to == LifecycleState.STARTED) ON_START else ON_RESUME
            else -> if (from == LifecycleState.RESUMED) ON_PAUSE else ON_STOP
        }
    }
}

/** repeatOnLifecycle's observer: runs block (under the mutex) from startWork to cancelWork; ends at ON_DESTROY. */
class x81(
    private val startWork: im0, private val job: ValueRef, private val scope: Scope?, private val cancelWork: im0,
    private val cont: CancellableTask, private val mutex: StepVolume, private val block: j7?,
) : LifecycleRegistry.Observer {
    override fun onStateChanged(from: LifecycleState, to: LifecycleState) {
        val event = im0.of(from, to)
        if (event == startWork) {
            job.value = launchTask(scope, null, object : Lambda2 {
                override fun f(p1: Any?, p2: Any?): Any? = callSuspend(p2) {
                    mutex.lock()
                    try { kotlinx.coroutines.coroutineScope { callWithContinuation { block!!.f(this, it) } } } finally { mutex.unlock(null) }
                }
            }, 3)
            return
        }
        if (event == cancelWork) {
            (job.value as Task?)?.cancel(null)
            job.value = null
        }
        if (event == im0.ON_DESTROY) cont.g(Unit)
    }
}
