/*
 * Two small pieces of a download attempt: a stop flag its workers read, and the bridge from
 * yt-dlp's progress callback to a listener.
 */
package unnamed

/** Stop flag of one download attempt; the range workers end once [stopped] is true. */
class StopFlag {
    /**
     * Volatile, so a stop set on one thread is seen by workers running on others.
     */
    @Volatile @JvmField var stopped = false
}

/** Receives yt-dlp's progress of a media download: percent done, seconds left, yt-dlp's output line. */
fun interface ProgressListener {
    fun onProgress(percent: Float, eta: Long, line: String)
}

/** yt-dlp's progress callback: hands each report on to [progress]. */
class YtDlpProgress(private val progress: ProgressListener) : Function3<Float, Long, String, Unit> {
    override fun invoke(percent: Float, eta: Long, line: String) = progress.onProgress(percent, eta, line)
}
