package unnamed

/**
 * Переводит число подписчиков [count] в команды [mj1]: при наличии подписчиков
 * отправляет [mj1.START], иначе — [mj1.STOP], а после бесконечного ожидания
 * [mj1.STOP_AND_RESET_REPLAY_CACHE].
 */
class LifecycleCollector(private val owner: sn1) {

    /**
     * Отправляет в [collector] команды, соответствующие числу подписчиков.
     */
    suspend operator fun invoke(collector: FlowSink, count: Int) {
        // Any positive count sends only START and returns; the waits and the STOP commands below
        // are skipped.
        if (count > 0) {
            collector.emit(mj1.START)
            return
        }
        qj.B(0L)
        collector.emit(mj1.STOP)
        // STOP_AND_RESET_REPLAY_CACHE goes out only after qj.B(Long.MAX_VALUE) returns, so it
        // always follows STOP.
        qj.B(Long.MAX_VALUE)
        collector.emit(mj1.STOP_AND_RESET_REPLAY_CACHE)
    }
}
