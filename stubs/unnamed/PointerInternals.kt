// Stands in for compose-ui/foundation pointer-input internals (Density, SuspendingPointerInputModifierNodeImpl, tap gestures, interactions).
package unnamed

import kotlin.jvm.internal.Ref

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** Density: b() = density; z = toPx, y0 = toDp, b0 = DpSize.toSize. */
interface yu {
    fun b(): Float
    fun z(f: Float): Float = f * b()
    fun y0(f: Float): Float = f / b()
    /**
     * Converts every size, even an unspecified one, which DpSize.toSize returns as
     * Size.Unspecified.
     */
    fun b0(size: Long): Long = packFloatPair(z(Float.fromBits((size shr 32).toInt())), z(Float.fromBits(size.toInt())))
}

/** PointerInputScope: awaitPointerEventScope with an explicit continuation. */
interface e51 {
    fun awaitPointerEventScope(block: Lambda2, cont: RawContinuation): Any?
}

/** The node's pointer handlers (a MutableVector of them): j = remove. */
class PointerHandlers : ArrayList<Any?>() {
    fun j(element: Any?): Boolean = remove(element)
}

class m02(private val minimumTouchTargetSize: Long = packFloatPair(48f, 48f)) {
    fun g(): Long = minimumTouchTargetSize
}

class PointerLayoutNode(@JvmField val D: m02)

/** SuspendingPointerInputModifierNodeImpl: handlers x under lock y, bounds B, node scope B0(). */
class cq1(private val density: Float, private val scope: Scope) : yu, e51 {
    @JvmField val y = Any()
    @JvmField val x = PointerHandlers()
    @JvmField var B = 0L
    @JvmField var node: PointerLayoutNode? = null
    override fun b() = density
    fun B0(): Scope = scope

    override fun awaitPointerEventScope(block: Lambda2, cont: RawContinuation): Any? {
        val call = CancellableTask(1, nk.K(cont))
        call.u()
        val handler = ScopeMeasurer(this, call)
        synchronized(y) {
            x.add(handler)
            block.f(handler, handler)
        }
        return call.s()
    }
}

object tj {
    @JvmStatic fun U(node: cq1): PointerLayoutNode = node.node ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
}

/** withTimeout frame: on resume the block's result is checked and the timeout job h cancelled. */
class yp1(@JvmField val owner: ScopeMeasurer, completion: RawContinuation) : Passthrough(completion) {
    @JvmField var i: Any? = null
    @JvmField var k = 0
    lateinit var h: Task
    override fun transform(result: Any?): Any? {
        i = result
        try { throwOnFailure(result) } finally { h.cancel(ni.f) }
        return result
    }
}

/** withTimeoutOrNull frame: a u41 failure becomes null. */
class aq1(@JvmField val owner: ScopeMeasurer, completion: RawContinuation) : Passthrough(completion) {
    @JvmField var h: Any? = null
    @JvmField var j = 0
    override fun transform(result: Any?): Any? {
        h = result
        return try { throwOnFailure(result); result } catch (e: u41) { null }
    }
}

/** The timeout job: after the delay the pending awaitState call fails with u41. */
class zp1(private val timeoutMillis: Long, private val owner: ScopeMeasurer, completion: RawContinuation?) : Lambda2 {
    override fun f(p1: Any?, p2: Any?): Any? = callSuspend(p2) {
        delay(timeoutMillis)
        val pending = owner.pendingCall
        owner.pendingCall = null
        pending?.g(FailureResult(u41(timeoutMillis)))
        Unit
    }
}

enum class t41 { Initial, Main, Final }

/** PointerEvent of one pointer: position a, pressed b, pointer type c (2 = mouse). */
class s41(@JvmField val a: Long, @JvmField val b: Boolean, @JvmField val c: Int)

class u41(timeMillis: Long) : CancellationException("Timed out waiting for $timeMillis ms")

object ni { @JvmField val f = CancellationException("Timeout cancelled") }

object lg1 {
    /** isPrecisePointer: the pointer is a mouse. */
    @JvmStatic fun a(event: s41): Boolean = event.c == 2
}

class xq {
    class TouchMode { @JvmField val q = StateHelpers.mutableStateOf(true) }
    @JvmField val f = TouchMode()
}


/** PressGestureScopeImpl: c() = reset (waits for the previous press to be released). */
class z51 {
    private val mutex = Mutex()
    suspend fun c() = mutex.lock()
    /**
     * PressGestureScopeImpl also records released and canceled states and has cancel and
     * tryAwaitRelease; release here only unlocks the mutex.
     */
    fun release() { if (mutex.isLocked) mutex.unlock() }
}

object xq1 {
    /** awaitFirstDown(pass). */
    @JvmStatic fun i(m: ScopeMeasurer, pass: t41, cont: RawContinuation): Any? = callSuspend(cont) {
        var e: s41
        // Stops at any pressed event and ignores consumption, while awaitFirstDown waits for a
        // change to down.
        do { e = callWithContinuation { m.awaitState(pass, it) } as s41 } while (!e.b)
        e
    }

    /** One detectTapAndPress gesture: reset, press on the first down, tap at the release. */
    @JvmStatic suspend fun g(m: ScopeMeasurer, scope: Scope, press: z51, onPress: Lambda3, onTap: Lambda1) {
        scope.launch { FlagSetter(press, 0)(this) }
        val down = callWithContinuation { i(m, t41.Main, it) } as s41
        scope.launch(start = CoroutineStart.UNDISPATCHED) { callWithContinuation { onPress.c(press, down.a, it) } }
        var up: s41
        // Ends at the first unpressed event, so a gesture is never cancelled and nothing is
        // consumed, unlike detectTapAndPress, which skips onTap when waitForUpOrCancellation gives
        // null.
        do { up = callWithContinuation { m.awaitState(t41.Main, it) } as s41 } while (up.b)
        press.release()
        onTap.h(up.a)
    }
}

/** awaitPointerEventScope body of the tap detector: one gesture after another. */
class py(private val scope: Scope?, private val onPress: Lambda3?, private val onTap: Lambda1?, private val press: z51?, completion: RawContinuation?) : Lambda2 {
    override fun f(p1: Any?, p2: Any?): Any? = callSuspend(p2) {
        val gesture = ResultDispatcher(scope!!, press!!, onPress!!, onTap!!)
        // Starts the next gesture at once, while awaitEachGesture first waits for all pointers up.
        while (true) gesture(p1 as ScopeMeasurer)
    }
}

interface UiInteraction
class HoverEnter : UiInteraction
class HoverExit(@JvmField val enter: HoverEnter) : UiInteraction
class FocusGain : UiInteraction
class FocusLoss(@JvmField val focus: FocusGain) : UiInteraction
class PressStart(@JvmField val position: Long) : UiInteraction
class PressRelease(@JvmField val press: PressStart) : UiInteraction
class PressCancel(@JvmField val press: PressStart) : UiInteraction

/** MutableInteractionSource: interactions a (SharedFlow) and a() as a collectable flow. */
class MutableInteractionSource {
    @JvmField val a = MutableSharedFlow<Any?>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    fun a() = dataFlowOf(a)
}

/** DefaultDebugIndicationInstance: pressed/hovered/focused as its interactions say. */
class ct(@JvmField val s: MutableInteractionSource) {
    @JvmField var pressed = false
    @JvmField var hovered = false
    @JvmField var focused = false
}

/** Merged FlowCollector: variant 1 starts/ends the text input session as writeable changes; variant 2 counts interactions. */
class hj(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val variant: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (variant.toInt() == 1) {
            val state = a as bm0
            if (value == true && state.hasFocus) state.session = (b as wt1).startInput((c as it1).l(), d as nc0?)
            else state.endInputSession()
            return
        }
        val press = a as Ref.IntRef
        val hover = b as Ref.IntRef
        val focus = c as Ref.IntRef
        when (value) {
            is PressStart -> press.element++
            is PressRelease, is PressCancel -> press.element--
            is HoverEnter -> hover.element++
            is HoverExit -> hover.element--
            is FocusGain -> focus.element++
            is FocusLoss -> focus.element--
        }
        // Only the flags are set; DefaultDebugIndication also redraws when one of them changes.
        val node = d as ct
        node.pressed = press.element > 0
        node.hovered = hover.element > 0
        node.focused = focus.element > 0
    }
}
