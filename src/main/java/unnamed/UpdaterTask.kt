/*
 * Runs as a one-shot suspend lambda: f makes a fresh task and runs it with Unit. The first q hands
 * ytDlp.ensureInitialized to callSuspend, and a later resumption finds started set and passes its
 * result straight back.
 */
package unnamed

/** Launched at start (kind 8): sets yt-dlp up and updates it when due (YtDlpUpdater.ensureInitialized). */
class UpdaterTask(private val ytDlp: YtDlpUpdater, completion: RawContinuation?, private val kind: Byte) : SuspendLambda(2, completion), Lambda2 {
    private var started = false

    override fun f(a: Any?, b: Any?): Any? = (o(b as RawContinuation?, a) as UpdaterTask).q(Unit)

    override fun o(completion: RawContinuation?, value: Any?): RawContinuation = UpdaterTask(ytDlp, completion, kind)

    override fun q(result: Any?): Any? {
        throwOnFailure(result)
        if (started) return result
        started = true
        return callSuspend(this) { ytDlp.ensureInitialized() }
    }
}
