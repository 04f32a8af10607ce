package unnamed

import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

/**
 * Переводит число подписчиков [count] в команды [SharingCommand]: при наличии подписчиков
 * отправляет [SharingCommand.START], иначе — [SharingCommand.STOP], а после бесконечного ожидания
 * [SharingCommand.STOP_AND_RESET_REPLAY_CACHE].
 */
class LifecycleCollector(private val owner: SharingStarted) {

    /**
     * Отправляет в [collector] команды, соответствующие числу подписчиков.
     */
    suspend operator fun invoke(collector: FlowSink, count: Int) {
        // Any positive count sends only START and returns; the waits and the STOP commands below
        // are skipped.
        if (count > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        qj.B(0L)
        collector.emit(SharingCommand.STOP)
        // STOP_AND_RESET_REPLAY_CACHE goes out only after qj.B(Long.MAX_VALUE) returns, so it
        // always follows STOP.
        qj.B(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
