package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Callers are queued on the mutex, so state holds at most one published pair.
 */
internal class ExclusiveStateGate {

    /**
     * Мьютекс для обеспечения монопольного доступа.
     */
    private val mutex = StepVolume()

    /**
     * Текущая пара из [ql1] и ожидающего продолжения; `null`, пока никто не ждёт.
     */
    private val state = pg1.r(null)

    /**
     * Под мьютексом публикует [h] вместе с продолжением в [state] и приостанавливается,
     * пока продолжение не будет возобновлено. После выхода состояние сбрасывается.
     *
     * @param h Значение, публикуемое вместе с продолжением.
     * @return Значение, с которым возобновлено продолжение.
     */
    suspend fun withLock(h: ql1): Any? {
        mutex.lock()
        try {
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val continuation = CancellableTask(1, nk.K(uCont))
                    continuation.u()
                    state.value = pl1(h, continuation)
                    continuation.s()
                }
            } finally {
                // Cleared in finally, so a failed or cancelled wait never leaves its continuation
                // in state.
                state.value = null
            }
        } finally {
            // Unlocked only after state is cleared, so the next holder never sees the previous
            // pair.
            mutex.unlock(null)
        }
    }
}
