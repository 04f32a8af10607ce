package unnamed

/**
 * Value collector whose behaviour is chosen by [kind]; [first], [second] and [third] hold the
 * state that behaviour works on.
 */
class FlowStepContinuation(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : FlowSink {

    /** Emits every value into [downstream] within [context]. */
    constructor(downstream: FlowSink, context: ExecutionContext) : this(
        context,
        countThreadContextElements(context),
        SuspendAction(downstream, null, 29),
        4
    )

    override suspend fun emit(value: Any?) {
        // The secondary constructor sets kind 4, so it always takes the else branch.
        when (kind.toInt()) {
            0 -> {
                // Cancel the job started for the previous value, then start one for this value.
                val jobRef = first as ValueRef
                val previous = jobRef.value as Task?
                if (previous != null) {
                    previous.cancel(SupersededException())
                    // Joining after the cancel lets the previous job finish before the next
                    // launch, so one ref never has two jobs running.
                    previous.join()
                }
                val scope = second as Scope
                jobRef.value = launchTask(scope, null, LaunchedAction(third as PairFunction, value, scope, null, 1), 1, kotlinx.coroutines.CoroutineStart.UNDISPATCHED)
            }
            1 -> {
                // The state is only true while the flag is set and the function accepts the current values.
                val enabled = value as Boolean
                val source = second as PairedState
                (first as WritableState).value =
                    if (enabled) ((third as ReadableState).value as PairFunction).apply(source.current(), source.latest.value) as Boolean
                    else false
            }
            2 -> {
                // Track the interactions still in progress and animate towards the latest one.
                val interaction = value as UiInteraction
                @Suppress("UNCHECKED_CAST")
                val active = first as ArrayList<UiInteraction>
                when (interaction) {
                    is HoverEnter -> active.add(interaction)
                    is HoverExit -> active.remove(interaction.enter)
                    is FocusGain -> active.add(interaction)
                    is FocusLoss -> active.remove(interaction.focus)
                    is PressStart -> active.add(interaction)
                    is PressRelease -> active.remove(interaction.press)
                    is PressCancel -> active.remove(interaction.press)
                }
                // Null when no interaction is active; that null is still handed to the animation.
                val latest = active.lastOrNull()
                launchTask(second as Scope, null, SuspendAction(third as AnimationTarget, latest, null, 13), 3)
            }
            3 -> {
                // Skip values while the predicate holds; from the first rejected value on, forward everything.
                if ((first as FlagRef).value) {
                    (second as FlowSink).emit(value)
                    // Once the flag is set, the predicate is never called again.
                    return
                }
                // A value the predicate accepts is dropped; the first rejected one sets the flag
                // and is forwarded.
                if (!((third as SuspendPredicate).test(value) as Boolean)) {
                    (first as FlagRef).value = true
                    (second as FlowSink).emit(value)
                }
            }
            else -> runInContext(first as ExecutionContext, value, second, third as SuspendAction)
        }
    }
}
