/*
 * Serves many small suspend tasks with one coroutine class: caseIndex picks the task and arg feeds
 * it. Each case casts arg to its own type, calls one suspend function with this as the
 * continuation, and uses resumed to tell a first run from a resume. o makes a fresh copy for each
 * invocation that keeps caseIndex and arg, and f starts that copy at once. Case 7 loops while its
 * scope's context passes cl.I, and case 6 returns its callee's value.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

import android.content.Context
import app.dortalio.android.DownloadService

class DispatchingSuspendLambda : SuspendLambda, Lambda2 {

    /**
     * This constructor fixes caseIndex at 7, the scope-looping case; its arg is filled in later by
     * o from the invocation value.
     */
    constructor(arity: Int, completion: RawContinuation?) : super(arity, completion) {
        this.caseIndex = 7
    }
    /**
     * Used for every case other than 7: arg is captured here and the arity is 2.
     */
    constructor(arg: Any?, completion: RawContinuation?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg = arg
    }

    val caseIndex: Byte
    var arg: Any? = null

    /**
     * Stays false until the case's suspend call is made; on resume it routes q to checking result
     * only, instead of starting the call again.
     */
    var resumed = false

    /**
     * Each call of f builds a new copy through o and runs it, so fields such as resumed are not
     * shared between invocations.
     */
    override fun f(value: Any?, completion: Any?): Any? = (o(completion as RawContinuation, value) as DispatchingSuspendLambda).q(Unit)

    /**
     * Only case 7 takes its arg from the invocation value; case 1 and all other cases reuse the
     * captured arg, so the value passed to f is ignored there.
     */
    override fun o(completion: RawContinuation?, value: Any?): RawContinuation = when {
        (1 == caseIndex.toInt()) -> DispatchingSuspendLambda(arg, completion, 1)
        (7 == caseIndex.toInt()) -> DispatchingSuspendLambda(2, completion).apply { arg = value }
        else -> DispatchingSuspendLambda(arg, completion, caseIndex)
    }

    // Each case index runs the task captured in arg.
    override fun q(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            11 -> {
                val state = arg as it1
                var clip: kb? = null
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // The edit runs only when nu1.c is false for the range in state.l().b and
                    // state.h() is true; otherwise clip stays null and nothing reaches the
                    // clipboard.
                    if (!nu1.c(state.l().b) && state.h()) {
                        clip = kg1.f(state.l())
                        // The pieces from kg1.h and kg1.g, each given the full text length, are
                        // joined into the new text, and the cursor collapses to the single
                        // position nu1.f takes from the old range.
                        val before = kg1.h(state.l(), state.l().a.f.length)
                        val after = kg1.g(state.l(), state.l().a.f.length)
                        val builder = ib(before)
                        builder.a(after)
                        val text = builder.b()
                        val cursor = nu1.f(state.l().b)
                        val newValue = it1.b(text, rg1.c(cursor, cursor))
                        state.c.h(newValue)
                        state.r(pa0.None)
                        state.a.e = true
                    }
                    if (clip != null) {
                        val clipboard = state.g
                        if (clipboard != null) {
                            val entry = cl.V(clip)
                            // resumed is set although setPrimaryClip does not suspend, and the
                            // case then falls through to return Unit.
                            resumed = true
                            (clipboard as n4).a.u().setPrimaryClip(entry.a)
                        }
                    }
                }
            }
            1 -> {
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val service = arg as DownloadService
                    resumed = true
                    // Suspension is reported whatever runLoop returns, so this case finishes only
                    // when runLoop resumes this continuation.
                    service.runLoop(this)
                    return coroutineSuspended
                }
            }
            2 -> {
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val target = arg as NodeHandle
                    resumed = true
                    if (jq0.n(target, null, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            13 -> {
                val target = arg as mv1
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val ref = Ref.IntRef()
                    val source = target.s.a
                    val collector = nw(ref, target, 8)
                    resumed = true
                    // As in case 1, the return of jj1.j is not checked; the case reports
                    // suspension and finishes only on resume.
                    jj1.j(source, collector, this)
                    return coroutineSuspended
                }
            }
            9 -> {
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val context = arg as Context
                    resumed = true
                    if (ServiceStarter.startDownloadService(context, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            7 -> {
                val scope: Scope
                if (resumed) {
                    scope = arg as Scope
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    scope = arg as Scope
                }
                // Repeats while cl.I holds for the scope's context, sending a new sr0(8) action
                // each time; arg and resumed are set before each call so that a resume re-enters
                // this loop with the same scope.
                while (cl.I(scope.coroutineContext)) {
                    val action = sr0(8)
                    arg = scope
                    resumed = true
                    val context = f
                    if (jj.D(context).c(action, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            0 -> {
                val source = arg as ct
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val first = Ref.IntRef()
                    val second = Ref.IntRef()
                    val third = Ref.IntRef()
                    val flow = source.s.a()
                    val collector = hj(first, second, third, source, 2)
                    resumed = true
                    if (flow.b(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            3 -> {
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val animatable = (arg as ae0).g as za
                    val spec = ws.u(0f, 400f, 0.5f, 1)
                    resumed = true
                    if (rg1.f(animatable, 0f, spec, ed1(16), this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            4 -> {
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val animatable = (arg as qr0).e
                    resumed = true
                    // Cases 4 and 5 make the same fa.a call toward 0f with 14 as the last
                    // argument; they differ only in how the fa is reached from arg.
                    if (fa.a(animatable, 0f, null, this, 14) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            5 -> {
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val animatable = arg as fa
                    resumed = true
                    if (fa.a(animatable, 0f, null, this, 14) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            6 -> {
                if (resumed) {
                    throwOnFailure(result)
                    return result
                }
                throwOnFailure(result)
                val source = (arg as ht0).g
                resumed = true
                // The value from zj.B is this lambda's result, unlike the other cases, which
                // return Unit.
                return zj.B(unnamed.f(source, null, 18), this)
            }
            8 -> {
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val target = arg as w32
                    resumed = true
                    if (target.c(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            10 -> {
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val target = arg as qs
                    resumed = true
                    if (zj.B(ps(target, null), this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            12 -> {
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val task = arg as Lambda1
                    resumed = true
                    // Runs another Lambda1 with this as its completion, so that lambda's finish
                    // resumes this one.
                    if (task.h(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            else -> {
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // Any caseIndex without its own branch treats arg as an fw1.
                    val target = arg as fw1
                    resumed = true
                    if (target.h(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
        }
        return Unit
    }
}
