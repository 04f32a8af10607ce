package unnamed

/**
 * Вызывает [z51.c] у переданного источника.
 */
internal class FlagSetter(private val source: z51, private val mode: Byte) {

    /**
     * Выполняет [z51.c]; поведение не зависит от [mode].
     */
    suspend operator fun invoke(scope: Scope) {
        // Runs on every call, whatever scope is passed.
        source.c()
    }
}
