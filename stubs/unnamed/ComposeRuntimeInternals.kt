// Stands in for compose-runtime internals the Kotlin files call (Recomposer, SnapshotKt globals, snapshotFlow, frame clock).
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Packs two floats the way Offset/Size/DpSize/Velocity do. */
fun packFloatPair(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)

/** A Flow as a DataFlow (collect = `b(collector, continuation)`). */
fun dataFlowOf(flow: Flow<Any?>): DataFlow = object : DataFlow, Flow<Any?> by flow {}

/** A MutableStateFlow as the recomposer uses it: getValue() and i(expect, update) = compareAndSet. */
class AtomicStateCell(@Volatile private var v: Any?) {
    fun getValue(): Any? = v
    /**
     * Compares by identity, unlike MutableStateFlow.compareAndSet, which compares with equals, so
     * an equal but distinct expect fails here.
     */
    @Synchronized fun i(expect: Any?, update: Any?): Boolean = if (v === expect) { v = update; true } else false
}

typealias ReadableState = MutableState
typealias WritableState = MutableState

/** A state pair: the current value computed on demand and the latest one held in a state. */
class PairedState(@JvmField val latest: MutableState, private val read: () -> Any?) {
    fun current(): Any? = read()
}

object pg1 {
    @JvmStatic fun r(value: Any?): MutableState = StateHelpers.mutableStateOf(value)
}

enum class s71 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Recomposer: lock c, close cause e, runner job d, state u, info y, known compositions, snapshot invalidations. */
class w71 {
    @JvmField val c = Any()
    @JvmField var e: Throwable? = null
    @JvmField var d: Task? = null
    @JvmField val u = AtomicStateCell(s71.Inactive)
    @JvmField val y = Any()
    @JvmField val a = ArrayList<dp>()
    @JvmField val b = ArrayList<Any?>()
    @JvmField var g: RawContinuation? = null

    /** deriveStateLocked: the waiting frame continuation once there is work for it. */
    fun y(): RawContinuation? { val w = g; if (w == null || b.isEmpty()) return null; g = null; return w }

    fun D(): List<dp> = ArrayList(a)

    companion object {
        @JvmField val z = AtomicStateCell(i31(h3.Q, h3.Q, PersistentLinks()))
    }
}


/** Merged lambda, variant 15: recompositionRunner's `coroutineScope { block(parentFrameClock) }`. */
class h(private val block: Lambda3?, private val clock: w9?, completion: RawContinuation?, variant: Byte) : Lambda2 {
    override fun f(p1: Any?, p2: Any?): Any? = block!!.c(p1, clock, p2)
}

/** Merged lambda, variant 19: the recomposer's apply observer (changed set, snapshot). */
class q(private val r: w71, variant: Byte) : Lambda2 {
    override fun f(p1: Any?, p2: Any?): Any? {
        // Adds the whole changed set as one entry, whatever the state in u, whereas the
        // recomposer's apply observer adds each changed object and only while the state is Idle or
        // later.
        synchronized(r.c) { r.b.add(p1); r.y() }?.g(Unit)
        return Unit
    }
}

/** SnapshotKt globals over the Java snapshot registry: lock c, apply observers h, emptyLambda a, advanceGlobalSnapshot b. */
object im1 {
    @JvmField val c: Any = SubscriberRegistry.lock
    /** Plain (changed, snapshot) functions put into the list are kept as Subscribers. */
    var h: List<Any?>
        get() = SubscriberRegistry.subscribers
        set(v) { SubscriberRegistry.subscribers = v.map { it as? Subscriber ?: Subscriber(it as Function2<*, *, *>) } }
    @JvmField val a: (Any?) -> Unit = {}
    /**
     * Only runs block on the current snapshot under the lock; unlike advanceGlobalSnapshot,
     * nothing is applied or advanced and no apply observer is told.
     */
    @JvmStatic fun b(block: (Any?) -> Any?): Any? = synchronized(c) { block(Snapshots.currentSnapshot()) }
}

/** ObserverHandle: a() = dispose. */
class ey0(private val observer: Any?) {
    fun a() { im1.h.firstOrNull { (it as Subscriber).observer === observer }?.let { ListenerRemover(it).removeSubscriber() } }
}

class PersistentLinks(private val m: Map<Any?, Any?> = emptyMap()) : Map<Any?, Any?> by m {
    fun a(key: Any?, value: Any?) = PersistentLinks(m + (key to value))
}

class i31(@JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: PersistentLinks) {
    fun isEmpty() = g.isEmpty()
}

class rn0(@JvmField val a: Any?, @JvmField val b: Any?)

object h3 { @JvmField val Q = Any() }

class dp {
    class SlotTable { @JvmField val g = ArrayList<Any?>() }
    @JvmField val j = SlotTable()
    @JvmField val i = ArrayList<p71>()
    /** invalidate(scope, instance): records the scope for the next recomposition. */
    fun s(scope: p71, instance: Any?): Boolean = synchronized(i) { i.add(scope) }
}

class p71(@JvmField val a: dp?)

object wo {
    @JvmStatic fun a(message: String): Nothing = throw IllegalStateException(message)
}

/** AndroidUiFrameClock: a frame callback runs on the main looper with the frame time. */
class w9 : AbstractCoroutineContextElement(w9) {
    companion object Key : CoroutineContext.Key<w9>
    fun c(onFrame: Function1<Any?, Any?>, cont: RawContinuation): Any? {
        /**
         * Passes System.nanoTime() taken when the posted message runs, not the Choreographer frame
         * time that AndroidUiFrameClock passes.
         */
        Handler(Looper.getMainLooper()).post { cont.g(try { onFrame.invoke(System.nanoTime()) } catch (t: Throwable) { FailureResult(t) }) }
        return COROUTINE_SUSPENDED
    }
}

object jj {
    @JvmStatic fun D(context: CoroutineContext): w9 = context[w9] ?: w9()
}

class k2(private val state: MutableState?, variant: Byte) : Function0<Any?> {
    override fun invoke(): Any? = state!!.value
}

object kg1 {
    /** snapshotFlow: emits the block's value, and again whenever an applied change to a state it read alters it. */
    @JvmStatic fun r(block: Function0<Any?>) = dataFlowOf(flow {
        val reads = HashSet<Any?>()
        val changes = Channel<Set<*>>(Channel.UNLIMITED)
        val handle = Snapshots.registerApplyObserver { changed: Any?, _: Any? -> changes.trySend(changed as Set<*>) }
        try {
            var last = Snapshots.observeReads({ reads.add(it) }, Thunk { block() })
            emit(last)
            while (true) {
                if (changes.receive().none { it in reads }) continue
                reads.clear()
                val next = Snapshots.observeReads({ reads.add(it) }, Thunk { block() })
                if (next != last) { last = next; emit(next) }
            }
        } finally { handle.removeSubscriber() }
    })
    @JvmStatic fun f(v: rt1) = kb(v.a.f.substring(nu1.f(v.b), nu1.e(v.b)))
    @JvmStatic fun h(v: rt1, n: Int): kb { val s = nu1.f(v.b); return kb(v.a.f.substring(maxOf(0, s - n), s)) }
    @JvmStatic fun g(v: rt1, n: Int): kb { val e = nu1.e(v.b); return kb(v.a.f.substring(e, minOf(e + n, v.a.f.length))) }
}
