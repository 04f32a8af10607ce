// Stands in for kotlinx.coroutines' CoroutineScope, Job, launch, withContext, coroutineScope, delay, Mutex, FlowCollector (as Scope, Task, sx1, zj, qj, cl, nk, jj1, StepVolume, FlowSink).
package unnamed

import android.content.ClipData
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

typealias Scope = CoroutineScope
typealias Task = Job
typealias FlowSink = FlowCollector<Any?>

/** A Mutex (lock()/unlock(owner)). */
class StepVolume : Mutex by Mutex()

/** A Function2 lambda (suspend R.() -> T, e.g. a SuspendLambda + Lambda2) as a suspend block; it gets a RawContinuation as its continuation. */
@Suppress("UNCHECKED_CAST")
fun <T> suspendBlock(block: Any): suspend CoroutineScope.() -> T = { callWithContinuation { (block as Function2<Any?, Any?, Any?>).invoke(this, it) } as T }

/** launch$default: mask bit 1 = context defaulted, bit 2 = start defaulted. */
fun launchTask(scope: Scope?, context: CoroutineContext?, block: Any, mask: Int, start: CoroutineStart = CoroutineStart.DEFAULT): Task =
    scope!!.launch(if (mask and 1 != 0) EmptyCoroutineContext else context ?: EmptyCoroutineContext, if (mask and 2 != 0) CoroutineStart.DEFAULT else start, suspendBlock(block))

/** kotlinx.coroutines.withContext, as a suspend call and with an explicit continuation. */
object sx1 {
    suspend fun F(context: CoroutineContext, block: Any): Any? = withContext(context, suspendBlock(block))

    @JvmStatic fun F(context: CoroutineContext, block: Any, cont: RawContinuation): Any? = callSuspend(cont) { F(context, block) }
}

/** kotlinx.coroutines.coroutineScope with an explicit continuation. */
object zj {
    @JvmStatic fun B(block: Any, cont: RawContinuation): Any? = callSuspend(cont) { coroutineScope(suspendBlock<Any?>(block)) }
}

/** kotlinx.coroutines.flow.SharedFlow.collect with an explicit continuation. */
object jj1 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun j(flow: Any, collector: Any, cont: RawContinuation): Any? = callSuspend(cont) { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
}

/** R8-merged holder: B = kotlinx.coroutines.delay; u = PointerInputScope.awaitPointerEventScope(block) with an explicit continuation. */
object qj {
    @JvmStatic suspend fun B(millis: Long) = delay(millis)

    @JvmStatic fun u(scope: e51?, block: Lambda2, cont: RawContinuation): Any? = scope!!.awaitPointerEventScope(block, cont)
}

/** R8-merged holder: K = Continuation.intercepted(); z = CoreTextField's endInputSession(state). */
object nk {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun K(cont: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Any?> =
        if (cont is RawContinuation) cont.context[ContinuationInterceptor]?.interceptContinuation(cont) ?: cont else (cont as kotlin.coroutines.Continuation<Any?>).intercepted()

    @JvmStatic fun z(state: bm0?) = state?.endInputSession()
}

/** R8-merged holder: C = context.job, I = context.isActive, R = Recomposer.removeRunning(info), V = AnnotatedString.toClipEntry(). */
object cl {
    class ClipEntry(@JvmField val a: ClipData)

    @JvmStatic fun C(context: CoroutineContext): Task = context.job

    @JvmStatic fun I(context: CoroutineContext): Boolean = context.isActive

    /** Unlinks info from the running recomposers' ordered set (links: key -> rn0(previous, next), h3.Q = end of chain). */
    @JvmStatic fun R(info: Any?) {
        while (true) {
            val current = w71.z.getValue() as i31
            val link = current.g[info] as rn0? ?: return
            var links = PersistentLinks(current.g.filterKeys { it != info })
            if (link.a !== h3.Q) links = links.a(link.a, rn0((links[link.a] as rn0).a, link.b))
            if (link.b !== h3.Q) links = links.a(link.b, rn0(link.a, (links[link.b] as rn0).b))
            val updated = if (links.isEmpty()) i31(h3.Q, h3.Q, links) else i31(if (current.e == info) link.b else current.e, if (current.f == info) link.a else current.f, links)
            if (w71.z.i(current, updated)) return
        }
    }

    @JvmStatic fun V(text: kb): ClipEntry = ClipEntry(ClipData.newPlainText("plain text", text.f))
}
