// Stands in for material3 internals the Kotlin files call (Switch thumb node, sheet state and anchored dragging, snackbar data, FAB elevation).
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/** Switch ThumbNode: interactions s, spec u, pressed v, animatables w and x. */
class mv1(@JvmField val s: MutableInteractionSource, @JvmField var u: Any) {
    @JvmField var v = false
    @JvmField var w: fa? = null
    @JvmField var x: fa? = null
}

object gq1 { @JvmField val f: Any = SnapSpec(0) }

/** ThumbNode's interaction collector (variant 8): pressed while a press is open. */
class nw(private val pressCount: Ref.IntRef, private val node: mv1, variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PressStart -> pressCount.element++
            is PressRelease, is PressCancel -> pressCount.element--
        }
        node.v = pressCount.element > 0
    }
}

/** AnchoredDragScope: a = dragTo(newOffset, lastKnownVelocity). */
interface c4 {
    fun a(newOffset: Float, lastKnownVelocity: Float)
}

class FloatStateCell(@JvmField @Volatile var v: Float) {
    fun g(): Float = v
}

class OwnerLink { @JvmField var f: Any? = null }

/** AnchoredDraggableState: offset i, its owner link c. */
class f4 {
    @JvmField val i = FloatStateCell(Float.NaN)
    @JvmField val c = OwnerLink()
    @JvmField var lastVelocity = 0f
}

enum class uj1 { Hidden, Expanded, PartiallyExpanded }

/** SheetState: anchored state d, animation spec c. */
class tj1(@JvmField val c: Any) {
    @JvmField val d = f4()
    init { d.c.f = this }
}

/** DraggableAnchors: d(value) = positionOf (NaN when absent). */
class zp0(private val anchors: Map<Any?, Float>) {
    fun d(value: Any?): Float = anchors[value] ?: Float.NaN
}

/** anchoredDrag's animate block: drags to each value and remembers it. */
class s3(private val scope: c4, private val previous: Ref.FloatRef, variant: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.a(value, velocity)
        previous.element = value
    }
}

/** SnackbarVisuals. */
interface ql1

/** SnackbarDataImpl: visuals a, continuation b. */
class pl1(@JvmField val a: ql1, @JvmField val b: CancellableTask)

/** FloatingActionButtonElevationAnimatable: the elevation follows the latest interaction. */
class AnimationTarget(private val default: Float, private val pressed: Float, private val hovered: Float, private val focused: Float) {
    @JvmField val value = StateHelpers.mutableStateOf(default)
    fun animateElevation(to: UiInteraction?) {
        // Jumps straight to the target value, while material3 animates the elevation change.
        value.value = when (to) {
            is PressStart -> pressed
            is HoverEnter -> hovered
            is FocusGain -> focused
            else -> default
        }
    }
}

/** An object with a suspend h(). */
interface fw1 {
    fun h(cont: RawContinuation): Any?
}
