package unnamed

import com.yausername.youtubedl_android.YoutubeDL
import kotlinx.coroutines.awaitCancellation

/**
 * Runs beside a yt-dlp run (MediaFetcher) until cancelled; a cancellation stops the yt-dlp process whose id is [url], so
 * that execute throws CanceledException.
 */
class CleanupTask(private val url: String, completion: RawContinuation?) : SuspendLambda(2, completion), Lambda2 {
    private var started = false

    override fun f(a: Any?, b: Any?): Any? = (o(b as RawContinuation?, a) as CleanupTask).q(Unit)

    override fun o(completion: RawContinuation?, value: Any?): RawContinuation = CleanupTask(url, completion)

    override fun q(result: Any?): Any? {
        throwOnFailure(result)
        if (started) return result
        started = true
        return callSuspend(this) {
            try {
                awaitCancellation()
            } finally {
                YoutubeDL.getInstance().destroyProcessById(url)
            }
        }
    }
}
