// Stands in for compose animation-core and foundation scrolling internals (Animatable, AnimationState, specs, ScrollingLogic, mouse-wheel scrolling); animations jump to their target.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay

/** AnimationSpec / FiniteAnimationSpec: a SpringConfig (spring) or a SnapSpec. */
class SnapSpec(@JvmField val delay: Int)

/** AnimationVector. */
class eb(@JvmField val v: FloatArray)

object ag0 {
    @JvmStatic fun o(vector: eb) = eb(vector.v.copyOf())
}

/** TwoWayConverter: a = convertToVector, b = convertFromVector. */
class TwoWayConverter(@JvmField val a: Lambda1, @JvmField val b: Lambda1)

/** AnimationState: converter e, value f, velocity g, last frame h, finished time i, running j. */
class za(@JvmField val e: TwoWayConverter, value: Any?, @JvmField var g: eb, @JvmField var h: Long, @JvmField var i: Long, @JvmField var j: Boolean) {
    @JvmField val f = StateHelpers.mutableStateOf(value)
}

/** TargetBasedAnimation: spec a, initial value b, target value c. */
class yq1(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

enum class va { BoundReached, Finished }

class wa(@JvmField val a: za, @JvmField val b: va)

/** Animatable: converter a, internal state c, isRunning d, target e; optional Float bounds. */
class fa(@JvmField val a: TwoWayConverter, initial: Any?) {
    @JvmField val c = za(a, initial, eb(FloatArray((a.a.h(initial) as eb).v.size)), Long.MIN_VALUE, Long.MIN_VALUE, false)
    @JvmField val d = StateHelpers.mutableStateOf(false)
    @JvmField val e = StateHelpers.mutableStateOf(initial)
    @JvmField var lowerBound: Float? = null
    @JvmField var upperBound: Float? = null

    /** endAnimation. */
    fun c() {
        c.j = false
        c.i = Long.MIN_VALUE
        d.value = false
    }

    companion object {
        /** animateTo$default (mask bit 2: default spec). */
        @JvmStatic fun a(animatable: fa, target: Float, spec: Any?, cont: RawContinuation, mask: Int): Any? {
            val s = if (mask and 2 != 0) ws.u(0f, 0f, null, 7) else spec
            val animation = yq1(s, animatable.c.f.value, target)
            return AnimationRunLambda(animatable, target, animation, Long.MIN_VALUE, cont).q(Unit)
        }
    }
}

/** runAnimation's frame lambda: copies the frame into the animatable and stops at its bounds. */
class ca(private val animatable: fa, private val end: za, private val boundReached: FlagRef, variant: Byte) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val frame = p as za
        val state = animatable.c
        val v = frame.f.value
        state.f.value = v
        state.g = frame.g
        state.h = frame.h
        if (v is Float) {
            val clamped = maxOf(animatable.lowerBound ?: v, minOf(animatable.upperBound ?: v, v))
            if (clamped != v) {
                state.f.value = clamped
                end.f.value = clamped
                frame.j = false
                boundReached.value = true
            }
        }
        return Unit
    }
}

/** animateTo's default frame block `{}` (variant 16). */
class ed1(variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = Unit
}

object ws {
    /** spring$default. */
    @JvmStatic fun u(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringConfig = MaterialHelpers.spring(dampingRatio, stiffness, visibilityThreshold, mask)
}

object rg1 {
    @JvmStatic fun c(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /** animate(initial, target, velocity, spec, block): one frame at the target. */
    @JvmStatic suspend fun d(initial: Float, target: Float, initialVelocity: Float, spec: Any, block: (Float, Float) -> Unit) {
        // The library runs this animation frame by frame along the spec from the initial value and
        // velocity. This stub ignores the spec, the initial value and the velocity, and makes a
        // single call with the target and zero velocity.
        block(target, 0f)
    }

    /** AnimationState.animate(animation, startTime, block): one frame at the animation's target. */
    @JvmStatic fun e(state: za, animation: yq1, startTimeNanos: Long, block: Function1<Any?, Any?>, cont: RawContinuation): Any? {
        state.j = true
        state.h = startTimeNanos
        // Returns at once without suspending, so no frame is awaited and the velocity vector is
        // left as it was. The library's animate suspends across frames and updates the velocity on
        // each one.
        state.f.value = animation.c
        block.invoke(state)
        state.i = startTimeNanos
        state.j = false
        return Unit
    }

    /** AnimationState.animateTo(target, spec, block). */
    @JvmStatic fun f(state: za, target: Float, spec: Any, block: Function1<Any?, Any?>, cont: RawContinuation): Any? =
        e(state, yq1(spec, state.f.value, target), System.nanoTime(), block, cont)
}


/** NestedScrollScope: a(source, offset) = scrollBy, returns the consumed offset. */
interface te1 {
    fun a(source: Int, offset: Long): Long
}

class DefaultFlingBehavior(@JvmField val b: CoroutineContext)

/** ScrollingLogic: fling behaviour c, orientation d. */
class ve1(@JvmField val c: DefaultFlingBehavior, @JvmField val d: Direction, private val reverseDirection: Boolean) {
    fun e(v: Float) = if (reverseDirection) -v else v
    fun h(v: Float) = e(v)
    fun j(v: Float) = e(v)
    fun f(offset: Long): Float = Float.fromBits((if (d == Direction.Horizontal) offset shr 32 else offset).toInt())
    fun i(v: Float): Long = if (d == Direction.Horizontal) packFloatPair(v, 0f) else packFloatPair(0f, v)
}

/** doFlingAnimation's ScrollScope. */
class re1(private val logic: ve1, private val scope: te1) {
    fun scrollBy(pixels: Float): Float = if (pixels.isNaN()) 0f else logic.h(logic.f(scope.a(2, logic.i(logic.e(pixels)))))
}

/** performFling's block: scrolls the whole exponential decay at once, returns the velocity left. */
class gt(private val velocity: Float, private val fling: DefaultFlingBehavior, private val scope: re1, completion: RawContinuation?) : Lambda2 {
    override fun f(p1: Any?, p2: Any?): Any? {
        if (abs(velocity) <= 1f) return velocity
        // The library's default fling follows an exponential decay frame by frame. Here the whole
        // distance is velocity / 4.2, scrolled in one call, and the leftover velocity is scaled by
        // the unconsumed share. For example, velocity 840 gives a distance of 200; if 150 of it is
        // consumed, the result is 840 × 0.25 = 210.
        val distance = velocity / 4.2f
        val consumed = scope.scrollBy(distance)
        return velocity * (1f - consumed / distance)
    }
}

/** Velocity packed as x (high) and y (low) floats. */
object uz1 {
    @JvmStatic fun b(v: Long) = Float.fromBits((v shr 32).toInt())
    @JvmStatic fun c(v: Long) = Float.fromBits(v.toInt())
    @JvmStatic fun a(v: Long, x: Float, y: Float, mask: Int) = packFloatPair(if (mask and 1 != 0) b(v) else x, if (mask and 2 != 0) c(v) else y)
}

/** VelocityTracker1D: keeps the last 20 samples. */
class wz1 {
    private val times = LongArray(20)
    private val values = FloatArray(20)
    private var index = 0
    fun a(value: Float, timeMillis: Long) {
        index = (index + 1) % 20
        times[index] = timeMillis
        values[index] = value
    }
}

/** A mouse-wheel scroll event: delta a, time b, apply at once c. */
class ow1(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
    fun a(other: ow1) = ow1(packFloatPair(uz1.b(a) + uz1.b(other.a), uz1.c(a) + uz1.c(other.a)), other.b, c || other.c)
}

class ScrollVelocityTracker {
    @JvmField val f = wz1()
    @JvmField val g = wz1()
}

/** Mouse-wheel scrolling: scrolling logic a, velocity trackers e, event channel f. */
class qw1(@JvmField val a: ve1) {
    @JvmField val e = ScrollVelocityTracker()
    @JvmField val f = Channel<ow1>(Channel.UNLIMITED)
    companion object {
        @JvmStatic fun e(channel: ReceiveChannel<ow1>): ow1? = channel.tryReceive().getOrNull()
    }
}

class ht0(@JvmField val g: Channel<ow1>)

/** withFrameNanos' block `{}` of busyReceive (variant 8). */
class sr0(variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = Unit
}

/** Merged lambda, variant 18: busyReceive = receive while a frame loop keeps frames coming. */
class f(private val channel: ReceiveChannel<Any?>, completion: RawContinuation?, variant: Byte) : Lambda2 {
    override fun f(p1: Any?, p2: Any?): Any? = callSuspend(p2) {
        val frames = launchTask(p1 as Scope, null, DispatchingSuspendLambda(2, null), 3)
        try { channel.receive() } finally { frames.cancel(null) }
    }
}

/** CursorAnimationState: cursor alpha a. */
class qs { @JvmField val a = StateHelpers.mutableStateOf(0f) }

/** snapToVisibleAndAnimate's block: the cursor blinks every 500 ms. */
class ps(private val state: qs, completion: RawContinuation?) : Lambda2 {
    override fun f(p1: Any?, p2: Any?): Any? = callSuspend(p2) {
        while (true) {
            state.a.value = 1f
            delay(500)
            state.a.value = 0f
            delay(500)
        }
    }
}


/** The anchored drag scope of an AnchoredDraggableState. */
class e4(@JvmField val state: f4) : c4 {
    override fun a(newOffset: Float, lastKnownVelocity: Float) {
        state.i.v = newOffset
        state.lastVelocity = lastKnownVelocity
    }
}

/** An object with a suspend c(). */
interface w32 {
    fun c(cont: RawContinuation): Any?
}

class qr0(@JvmField val e: fa)
