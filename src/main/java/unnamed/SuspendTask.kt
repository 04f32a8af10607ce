/*
 * Holds eight coroutine bodies behind one set of fields, driven the same way: f asks o for a fresh
 * instance bound to the new completion, then calls its q with Unit. q is a state machine per
 * variant, where started separates the first entry from a resume. Before suspending, a body saves
 * whatever it needs into scope and first, and the resume branch reads those values back. Several
 * bodies must undo work whether they end normally, throw or are resumed with a failure. These
 * bodies record the failure, run the cleanup, then rethrow.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

import android.view.View

/**
 * Coroutine body shared by several suspend lambdas; [variant] selects which one runs.
 */
class SuspendTask : SuspendLambda, Lambda2 {

    /**
     * False until a body has saved its state and made the call that may suspend; each variant of q
     * branches on it.
     */
    var started: Boolean = false
    /**
     * Picks the branch in f, o and q; values other than 0 to 6 all take the last branch.
     */
    val variant: Byte
    /**
     * Starts as the coroutine receiver for variants 0, 4, 6 and 7, or as a copied value for 1 and
     * 2. Variants 3, 4, 5 and 7 overwrite it with state saved across suspension: the claimed
     * DownloadPart, the Task, the job ValueRef and the scroll scope.
     */
    var scope: Any? = null
    /**
     * A variant input, or state saved across suspension: the ey0 in variant 4, the observer
     * ValueRef in 5 and the event holder in 7.
     */
    var first: Any? = null
    /**
     * second, third and fourth are the variant inputs and never change after construction.
     */
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(scope: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, completion: RawContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.scope = scope
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Leaves scope null; o uses this form for variants 0, 3 and 6.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: RawContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Leaves scope and first null; o uses this form for variants 4, 5 and 7.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: RawContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Claims the recomposer in second by storing the current job in its d field under lock c. It
     * then registers an observer and links the recomposer's key y into the shared set w71.z, and
     * runs the block built from third and fourth. Whether the block finishes, fails or resumes
     * later, the tail unregisters the observer, releases d and removes the key with cl.R, then
     * rethrows any failure.
     */
    private fun runRecomposer(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val started = this.started
        val job: Task
        val unregister: ey0
        var failure: Throwable? = null
        if (!started) {
            throwOnFailure(result)
            job = cl.C((this.scope as Scope).coroutineContext)
            val recomposer = this.second as w71
            // Anything thrown inside this lock happens before any registration, so it leaves
            // through the caller without reaching the cleanup at the end.
            synchronized(recomposer.c) {
                val closeCause = recomposer.e
                if (closeCause != null) {
                    throw closeCause
                }
                // Any state that compares at or below ShuttingDown refuses to start.
                if ((recomposer.u.getValue() as s71).compareTo(s71.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.d != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.d = job
                if (recomposer.y() != null) {
                    wo.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            // The observer is appended to im1.h under im1.c; its ey0 wrapper is kept so the
            // cleanup can call a() on it.
            val observer = unnamed.q(this.second as w71, 19.toByte())
            im1.b(im1.a)
            synchronized(im1.c) {
                im1.h = im1.h + observer
            }
            unregister = ey0(observer)
            val recomposerKey = (this.second as w71).y
            // Links the key into the shared set, retrying until the compare-and-set succeeds.
            do {
                val stateFlow = w71.z
                val current = stateFlow.getValue() as i31
                val marker = h3.Q
                val links = current.g
                // Example: with only key A present (e=A, f=A, A→(Q,Q)), adding B rewrites A to
                // (Q,B), adds B→(A,Q) and makes B the new f. A key that is already present leaves
                // the state unchanged, and the loop then stops because current === updated.
                val updated: i31 = if (links.containsKey(recomposerKey)) {
                    current
                } else if (current.isEmpty()) {
                    i31(recomposerKey, recomposerKey, links.a(recomposerKey, rn0(marker, marker)))
                } else {
                    val last = current.f
                    val lastLink = links.get(last)!! as rn0
                    val relinked = links.a(last, rn0(lastLink.a, recomposerKey)).a(recomposerKey, rn0(last, marker))
                    i31(current.e, recomposerKey, relinked)
                }
            } while (current !== updated && !stateFlow.i(current, updated))
            try {
                val running = this.second as w71
                val composers = synchronized(running.c) {
                    running.D()
                }
                val size = composers.size
                for (index in 0 until size) {
                    // For every p71 slot whose owner a is set, owner.s(holder, null) is called.
                    for (slot in (composers.get(index) as dp).j.g) {
                        val holder = slot as? p71
                        if (holder != null) {
                            val owner = holder.a
                            if (owner != null) {
                                owner.s(holder, null)
                            }
                        }
                    }
                }
                val block = h(this.third as Lambda3?, this.fourth as w9?, null, 15.toByte())
                // Saved before suspending; the resume branch restores job and unregister from
                // these two fields.
                this.scope = job
                this.first = unregister
                this.started = true
                if (zj.B(block, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            unregister = this.first as ey0
            job = this.scope as Task
            try {
                throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Runs on every path that gets past registration: direct completion, failure, or resume.
        unregister.a()
        val recomposer = this.second as w71
        synchronized(recomposer.c) {
            // Cleared only if d still holds this job, so another runner's claim is left alone.
            if (recomposer.d === job) {
                recomposer.d = null
            }
            if (recomposer.y() != null) {
                wo.a("called outside of runRecomposeAndApplyChanges")
            }
        }
        cl.R((this.second as w71).y)
        if (failure != null) {
            throw failure
        }
        return Unit
    }

    override fun f(receiver: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        when (variant.toInt()) {
            0 -> {
                val scope = receiver as Scope?
                (o(completion as RawContinuation?, scope) as SuspendTask).q(unit)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                val scope = receiver as Scope?
                return (o(completion as RawContinuation?, scope) as SuspendTask).q(unit)
            }
            2 -> {
                val scope = receiver as Scope?
                return (o(completion as RawContinuation?, scope) as SuspendTask).q(unit)
            }
            3 -> {
                val scope = receiver as Scope?
                return (o(completion as RawContinuation?, scope) as SuspendTask).q(unit)
            }
            4 -> {
                val scope = receiver as Scope?
                return (o(completion as RawContinuation?, scope) as SuspendTask).q(unit)
            }
            5 -> {
                val scope = receiver as Scope?
                return (o(completion as RawContinuation?, scope) as SuspendTask).q(unit)
            }
            6 -> {
                val scope = receiver as Scope?
                return (o(completion as RawContinuation?, scope) as SuspendTask).q(unit)
            }
            else -> {
                // Only the last variant takes a te1 receiver; every other variant casts it to
                // Scope.
                val scrollScope = receiver as te1?
                return (o(completion as RawContinuation?, scrollScope) as SuspendTask).q(unit)
            }
        }
    }

    /**
     * Copies the inputs into a new instance. Variants 1 and 2 copy scope and first from this
     * instance and ignore the receiver. Variants 0 and 6 keep first and take the receiver as
     * scope. Variant 3 keeps first and leaves scope null. Variants 4 and 7 drop first and take the
     * receiver. Variant 5 drops both.
     */
    override fun o(completion: RawContinuation?, receiver: Any?): RawContinuation {
        val variant = this.variant
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        when (variant.toInt()) {
            0 -> {
                val task = SuspendTask(this.first, second, third, fourth, completion, 0.toByte())
                task.scope = receiver
                return task
            }
            1 -> return SuspendTask(this.scope, this.first, second, third, fourth, completion, 1.toByte())
            2 -> return SuspendTask(this.scope, this.first, second, third, fourth, completion, 2.toByte())
            3 -> return SuspendTask(this.first, second, third, fourth, completion, 3.toByte())
            4 -> {
                val task = SuspendTask(second, third, fourth, completion, 4.toByte())
                task.scope = receiver
                return task
            }
            5 -> return SuspendTask(second, third, fourth, completion, 5.toByte())
            6 -> {
                val task = SuspendTask(this.first, second, third, fourth, completion, 6.toByte())
                task.scope = receiver
                return task
            }
            else -> {
                val task = SuspendTask(second, third, fourth, completion, 7.toByte())
                task.scope = receiver
                return task
            }
        }
    }

    override fun q(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val state = this.third as n7
                val host = this.first as g8
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                // A resume never finishes normally here: if throwOnFailure returns, um() is thrown and
                // caught, so state.c is cleared and the failure is rethrown.
                val failure: Throwable = if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        throwOnFailure(result)
                        throw um()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    throwOnFailure(result)
                    // Builds an ae0 from the host's view, then a cm0 session from that view, a k7
                    // wrapping fourth, and the ae0. The session is shown to the optional listener
                    // in second and stored in state.c before host.a is called.
                    val scope = this.scope as Scope?
                    val view: View? = host.e
                    val ae = ae0(view)
                    val session = cm0(host.e, k7(this.fourth as wl0?), ae)
                    if (zo1.a) {
                        // The j7 task is launched in the receiver scope only when zo1.a is true.
                        launchTask(scope, null, j7(state, ae, null, 0.toByte()), 3)
                    }
                    val listener = this.second as Lambda1?
                    if (listener != null) {
                        listener.h(session)
                    }
                    state.c = session
                    try {
                        this.started = true
                        // Always suspends after this call; if host.a throws, the failure drops to
                        // the end of the branch, where state.c is cleared and the failure
                        // rethrown.
                        host.a(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // state.c holds the session only while this body is suspended.
                state.c = null
                throw failure
            }
            1 -> {
                val target = this.scope as bm0?
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    throwOnFailure(result)
                    try {
                        val source = this.first as MutableState?
                        val flow = kg1.r(k2(source, 3.toByte()))
                        val collector = hj(target, this.second as wt1?, this.third as it1?, this.fourth as nc0?, 1.toByte())
                        this.started = true
                        if (flow.b(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // nk.z(target) runs after collection ends, fails or is resumed, and always before
                // any failure is rethrown.
                nk.z(target)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            2 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val receiver = this.scope as vg
                    val field = this.first as rt1
                    val style = (this.second as bm0).a
                    val layout = (this.third as hu1).a
                    val mapping = this.fourth as ux0
                    this.started = true
                    // The text offset comes from mapping.i applied to nu1.e(field.b).
                    val offset = mapping.i(nu1.e(field.b))
                    val rect: Snapshot
                    // Example: with a text length of 5, offset 3 uses layout.b(3) and offset 5
                    // uses layout.b(4), the last character. Offset 0 on empty text uses the
                    // fallback below.
                    if (offset < layout.a.a.f.length) {
                        rect = layout.b(offset)
                    } else if (offset != 0) {
                        rect = layout.b(offset - 1)
                    } else {
                        val size = fs1.a(style.b, style.d, style.e)
                        // The fallback rectangle is built from 0, 0, 1 and the low 32 bits of
                        // fs1.a's packed result, read as an int and turned into a float.
                        rect = Snapshot(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = receiver.a(rect, this)
                    // Any result other than COROUTINE_SUSPENDED counts as done, so the body then
                    // returns Unit.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, scope holds the part fetched before suspending. It is removed
                    // from the active set whether the fetch succeeded or failed, and a failure is
                    // then rethrown.
                    val resumed = this.scope as DownloadPart?
                    try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        synchronized(this.third as DownloadTask) {
                            (this.fourth as HashSet<Any?>).remove(resumed)
                        }
                        throw e
                    }
                    val downloader = this.third as DownloadTask
                    val active = this.fourth as HashSet<Any?>
                    synchronized(downloader) {
                        active.remove(resumed)
                    }
                } else {
                    throwOnFailure(result)
                }
                // Keeps taking ranges until the stop flag is set or no range can be found or split.
                while (true) {
                    // The flag is checked before every claim, so a stop takes effect between
                    // ranges, not during a fetch.
                    if ((this.first as StopFlag).stopped) {
                        return Unit
                    }
                    val downloader = this.third as DownloadTask
                    val active = this.fourth as HashSet<Any?>
                    // The parts list and the active set in fourth are read and changed only while
                    // holding the DownloadTask's monitor, in each place this body touches them.
                    val next: DownloadPart? = synchronized(downloader) {
                        val ranges = downloader.parts
                        val size = ranges.size
                        var index = 0
                        var found: DownloadPart? = null
                        while (index < size) {
                            val candidate = ranges.get(index) as DownloadPart
                            index++
                            if (candidate.next <= candidate.end && !active.contains(candidate)) {
                                found = candidate
                                break
                            }
                        }
                        if (found != null) {
                            active.add(found)
                            found
                        } else if (downloader.resumable) {
                            // Splits the widest active range in half once it spans at least 2 MiB.
                            val iterator = active.iterator()
                            var widest: Any?
                            if (!iterator.hasNext()) {
                                widest = null
                            } else {
                                widest = iterator.next()
                                if (iterator.hasNext()) {
                                    val firstRange = widest as DownloadPart
                                    var widestLength = firstRange.end - firstRange.next
                                    do {
                                        val candidate = iterator.next()
                                        val candidateRange = candidate as DownloadPart
                                        val length = candidateRange.end - candidateRange.next
                                        if (widestLength < length) {
                                            widest = candidate
                                            widestLength = length
                                        }
                                    } while (iterator.hasNext())
                                }
                            }
                            // Null when no part is active; the width compared is end - next, the
                            // same for every part, so the choice matches the inclusive length.
                            val widestRange = widest as DownloadPart?
                            if (widestRange != null && widestRange.end - widestRange.next + 1L >= 2097152L) {
                                // Example: next=0, end=4194303 (length 4194304) gives middle 2097152.
                                // The new range is (2097152, 4194303, 2097152) and the old one
                                // ends at 2097151, so the two never overlap.
                                val middle = widestRange.next + (widestRange.end - widestRange.next + 1L) / 2L
                                val split = DownloadPart(middle, widestRange.end, middle)
                                widestRange.end = middle - 1L
                                // The new part is added to parts and to active in the same locked
                                // step, so this worker owns it and no other scan sees it as free.
                                downloader.parts.add(split)
                                active.add(split)
                                split
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    // No free part and nothing wide enough to split ends this worker with Unit.
                    if (next == null) {
                        return Unit
                    }
                    val outcome = try {
                        val worker = this.second as DownloadEngine
                        val target = this.third as DownloadTask
                        val flag = this.first as StopFlag
                        // The claimed part is saved in scope so a resume knows which part to
                        // release.
                        this.scope = next
                        this.started = true
                        worker.fetchRange(target, flag, next, this)
                    } catch (e: Throwable) {
                        synchronized(this.third as DownloadTask) {
                            (this.fourth as HashSet<Any?>).remove(next)
                        }
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                    // fetchRange finished without suspending: the part is released and the loop
                    // looks for the next one.
                    synchronized(this.third as DownloadTask) {
                        (this.fourth as HashSet<Any?>).remove(next)
                    }
                }
            }
            4 -> return runRecomposer(result)
            5 -> {
                val unit = Unit
                val lifecycle = this.second as LifecycleRegistry
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                val observerRef: ValueRef
                val jobRef: ValueRef
                var failure: Throwable? = null
                if (!started) {
                    throwOnFailure(result)
                    // A lifecycle whose c is DESTROYED ends the body at once, without registering
                    // anything.
                    if (lifecycle.c == LifecycleState.DESTROYED) {
                        return unit
                    }
                    // Both refs are created before the try, so the cleanup can read them even when
                    // setup throws.
                    jobRef = ValueRef()
                    observerRef = ValueRef()
                    try {
                        val scope = this.third as Scope?
                        val block = this.fourth as j7?
                        this.scope = jobRef
                        this.first = observerRef
                        this.started = true
                        // The body suspends on this continuation until something resumes it; the
                        // x81 observer receives it, along with jobRef and the ON_START and ON_STOP
                        // events.
                        val continuation = CancellableTask(1, nk.K(this))
                        continuation.u()
                        val observer = x81(im0.ON_START, jobRef, scope, im0.ON_STOP, continuation, StepVolume(), block)
                        observerRef.value = observer
                        lifecycle.a(observer)
                        if (continuation.s() === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = this.first as ValueRef
                    jobRef = this.scope as ValueRef
                    try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup cancels any job the observer left in jobRef, then removes the observer
                // from the lifecycle, before any failure is rethrown.
                val job = jobRef.value as Task?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.value as LifecycleRegistry.Observer?
                if (observer != null) {
                    lifecycle.f(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = this.scope as Scope?
                    val context = this.first as e51?
                    val block = py(scope, this.second as Lambda3?, this.third as Lambda1?, this.fourth as z51?, null)
                    this.started = true
                    if (qj.u(context, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val logic = this.third as ve1
                val holder = this.fourth as ValueRef
                val controller = this.second as qw1
                val suspended = COROUTINE_SUSPENDED
                val started = this.started
                val scrollScope: te1
                var ref: ValueRef
                var next: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = this.first as ValueRef
                    scrollScope = this.scope as te1
                    throwOnFailure(result)
                    next = result
                } else {
                    throwOnFailure(result)
                    scrollScope = this.scope as te1
                    // Applies the current event first: its position goes through logic.f and
                    // logic.j, then through controller.a's e, i and f, with scrollScope.a(1, …) in
                    // between, and the result is passed to h.
                    val delta = logic.j(logic.f((holder.value as ow1).a))
                    val target = controller.a
                    target.h(target.f(scrollScope.a(1, target.i(target.e(delta)))))
                    // When the event's c flag is set, the body finishes without waiting for
                    // another event.
                    if ((holder.value as ow1).c) {
                        return Unit
                    }
                    val channel = controller.f
                    this.scope = scrollScope
                    this.first = holder
                    this.started = true
                    // Waits for the next event from controller.f; a suspension resumes in the
                    // started branch with the event as result.
                    next = zj.B(unnamed.f(channel, null, 18.toByte()), this)
                    if (next === suspended) {
                        return suspended
                    }
                    ref = holder
                }
                while (true) {
                    // ref always points to holder, so each received event replaces holder.value.
                    ref.value = next
                    val event = holder.value as ow1
                    val tracker = controller.e
                    val time = event.b
                    val position = event.a
                    // The position packs x in the high and y in the low 32 bits.
                    (tracker.f as wz1).a(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.g as wz1).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // A pending event is recorded in both trackers before it is merged into
                    // holder.value, so they see both samples.
                    val pending = qw1.e(controller.f)
                    if (pending != null) {
                        val pendingTracker = controller.e
                        val pendingTime = pending.b
                        val pendingPosition = pending.a
                        (pendingTracker.f as wz1).a(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                        (pendingTracker.g as wz1).a(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                        holder.value = (holder.value as ow1).a(pending)
                    }
                    // The delta is recomputed from holder.value after any pending event has been
                    // merged, so a merged pending event is included.
                    val delta = logic.j(logic.f((holder.value as ow1).a))
                    val target = controller.a
                    target.h(target.f(scrollScope.a(1, target.i(target.e(delta)))))
                    if ((holder.value as ow1).c) {
                        return Unit
                    }
                    val channel = controller.f
                    this.scope = scrollScope
                    this.first = holder
                    this.started = true
                    next = zj.B(unnamed.f(channel, null, 18.toByte()), this)
                    if (next === suspended) {
                        // Leaving the loop returns COROUTINE_SUSPENDED; scope and first were saved
                        // just before, so the resume branch can continue the loop.
                        break
                    }
                    ref = holder
                }
                return suspended
            }
        }
    }
}
