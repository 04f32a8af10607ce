// Stands in for compose-ui/foundation text internals (TextRange, AnnotatedString, TextFieldValue, legacy text input session, clipboard, bring-into-view).
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow


/** AnnotatedString (text f). */
class kb(@JvmField val f: String)

/** AnnotatedString.Builder. */
class ib(text: kb) {
    private val s = StringBuilder(text.f)
    fun a(text: kb) { s.append(text.f) }
    fun b() = kb(s.toString())
}

/** TextRange packed as start (high 32 bits) and end (low 32 bits). */
class nu1(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun c(r: Long) = (r shr 32).toInt() == r.toInt()
        @JvmStatic fun e(r: Long) = maxOf((r shr 32).toInt(), r.toInt())
        @JvmStatic fun f(r: Long) = minOf((r shr 32).toInt(), r.toInt())
    }
}

/** TextFieldValue: text a, selection b. */
class rt1(@JvmField val a: kb, @JvmField val b: Long)

enum class pa0 { None, Selection, Cursor }

/** OffsetMapping. */
interface ux0 {
    fun i(offset: Int): Int
}

class TextLayoutInput(@JvmField val a: kb)

/** TextLayoutResult: b(offset) = the bounding box of the character at offset, measured with [paint]. */
class TextLayoutResult(@JvmField val a: TextLayoutInput, private val paint: Paint) {
    /**
     * Measures everything on one line with top 0 and ignores line breaks; the real
     * TextLayoutResult gives the box on the character's own line of the laid-out paragraph.
     */
    fun b(offset: Int): Snapshot {
        val t = a.a.f
        val m = paint.fontMetrics
        return Snapshot(paint.measureText(t, 0, offset), 0f, paint.measureText(t, 0, offset + 1), m.descent - m.ascent)
    }
}

/** TextLayoutResultProxy. */
class hu1(@JvmField val a: TextLayoutResult)

/** TextDelegate: style b (font size in sp), density d, font e. */
class TextDelegate(@JvmField val b: Float, @JvmField val d: yu, @JvmField val e: Typeface?)

object fs1 {
    /** computeSizeForDefaultText: the IntSize of ten 'H' in the style. */
    @JvmStatic fun a(fontSize: Float, density: yu, font: Typeface?): Long {
        val p = Paint()
        p.typeface = font
        p.textSize = density.z(fontSize)
        val m = p.fontMetrics
        return (ceil(p.measureText("HHHHHHHHHH")).toLong() shl 32) or ceil(m.descent - m.ascent).toLong()
    }
}

/** ImeOptions. */
class nc0(@JvmField val imeAction: Int)

class TextInputSession(@JvmField val service: wt1, @JvmField val value: rt1, @JvmField val options: nc0?) {
    fun dispose() { if (service.current === this) service.current = null }
}

/** TextInputService: one session at a time. */
class wt1 {
    @JvmField var current: TextInputSession? = null
    /**
     * Only records the new session; Compose's TextInputService also starts platform input, so no
     * keyboard or IME connection appears here.
     */
    fun startInput(value: rt1, options: nc0?) = TextInputSession(this, value, options).also { current = it }
}

/** LegacyTextFieldState: text delegate a and its input session. */
class bm0(@JvmField val a: TextDelegate) {
    @JvmField var hasFocus = false
    @JvmField var session: TextInputSession? = null
    fun endInputSession() { session?.dispose(); session = null }
}

class TextSelectionState(@JvmField val e: Any?, @JvmField val f: Any?)

class TextRequestSession(@JvmField val a: CoroutineContext, @JvmField val b: suspend (String, Long) -> Any?)

class TextUndoManager { @JvmField var e = false }

/** TextFieldSelectionManager as the files use it. */
class it1(@JvmField val c: Lambda1, @JvmField val g: Any?) {
    @JvmField var A = false
    @JvmField val a = TextUndoManager()
    @JvmField var i: TextRequestSession? = null
    @JvmField var value = rt1(kb(""), 0L)
    @JvmField var editable = true
    @JvmField var handleState = pa0.None
    @JvmField var selection: TextSelectionState? = null
    fun l() = value
    fun h() = editable
    fun r(state: pa0) { handleState = state }
    fun f() = selection
    /** Waits for the next frame. */
    fun t(cont: RawContinuation): Any? = jj.D(cont.e()).c(sr0(8), cont)

    companion object {
        @JvmStatic fun b(text: kb, selection: Long) = rt1(text, selection)
    }
}

/** The text request run in the session's context. */
class e41(private val session: TextRequestSession, private val text: String, private val range: Long, completion: RawContinuation?) : Lambda1 {
    override fun h(p: Any?): Any? = callSuspend(p) { session.b(text, range) }
}

/** withContext block, variant 3: runs the request. */
class xy(private val session: TextRequestSession, private val request: e41, completion: RawContinuation?, variant: Byte) : Lambda2 {
    override fun f(p1: Any?, p2: Any?): Any? = request.h(p2)
}

/** BringIntoViewRequester over an Android view. */
class vg {
    @JvmField var view: View? = null
    /**
     * Asks the view at once and returns without suspending; BringIntoViewRequester.bringIntoView
     * goes through the enclosing scrollable parents instead and suspends until they finish.
     */
    fun a(rect: Snapshot, cont: RawContinuation): Any? {
        view?.requestRectangleOnScreen(Rect(rect.left.toInt(), rect.top.toInt(), ceil(rect.right).toInt(), ceil(rect.bottom).toInt()))
        return Unit
    }
}

class ClipboardAccess(private val context: Context) {
    fun u(): ClipboardManager = context.getSystemService(ClipboardManager::class.java)!!
}

/** AndroidClipboard. */
class n4(@JvmField val a: ClipboardAccess)


object jq0 {
    @JvmStatic fun n(node: NodeHandle, boundsProvider: Thunk?, cont: RawContinuation): Any? = DownloadUi.requestBringIntoView(node, boundsProvider, cont)
}

/** InputMethodManagerImpl over a view (fields f and g are what its merged users keep in it). */
class ae0(@JvmField val e: View?) {
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    fun startStylusHandwriting() {
        val v = e ?: return
        v.context.getSystemService(InputMethodManager::class.java)?.startStylusHandwriting(v)
    }
}

/** LegacyAdaptingPlatformTextInputModifierNode: the view it lives in. */
class wl0(@JvmField var a: View?)

/** localToScreen: moves the matrix to the node's place on screen. */
class k7(private val node: wl0?) : Function1<Any?, Any?> {
    /**
     * Translates by the view's screen position alone; the real localToScreen also adds the node's
     * own offset within the view.
     */
    override fun invoke(p: Any?): Any? {
        val v = node?.a ?: return Unit
        val at = IntArray(2)
        v.getLocationOnScreen(at)
        (p as Matrix).setTranslate(at[0].toFloat(), at[1].toFloat())
        return Unit
    }
}

class cm0(@JvmField val a: View?, @JvmField val b: k7, @JvmField val c: ae0)


/** AndroidLegacyPlatformTextInputServiceAdapter: current request c, stylus trigger b. */
class n7 {
    @JvmField var c: cm0? = null
    @JvmField val b = MutableSharedFlow<Any?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}

/** Merged lambda, variant 0: starts stylus handwriting on every trigger. */
class j7(private val state: n7, private val imm: ae0, completion: RawContinuation?, variant: Byte) : Lambda2 {
    override fun f(p1: Any?, p2: Any?): Any? = callSuspend(p2) { state.b.collect { imm.startStylusHandwriting() } }
}

object zo1 { @JvmField val a = Build.VERSION.SDK_INT >= 34 }

/** AndroidPlatformTextInputSession: startInputMethod keeps the request until cancelled. */
class g8(@JvmField val e: View?) {
    @JvmField var request: cm0? = null
    fun a(request: cm0, cont: RawContinuation): Any? {
        this.request = request
        val call = CancellableTask(1, nk.K(cont))
        call.u()
        return call.s()
    }
}
