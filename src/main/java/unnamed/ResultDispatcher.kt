package unnamed

/**
 * Передаёт [ScopeMeasurer] вместе с сохранёнными аргументами в [xq1.g].
 */
internal class ResultDispatcher(
    private val scope: Scope,
    private val flow: z51,
    private val collector: Lambda3,
    private val handler: Lambda1
) {

    /**
     * Вызывает [xq1.g] для [doing].
     *
     * @param doing Получатель вызова.
     */
    suspend operator fun invoke(doing: ScopeMeasurer) {
        // The same stored scope, flow, collector and handler go with every doing passed in.
        xq1.g(doing, scope, flow, collector, handler)
    }
}
