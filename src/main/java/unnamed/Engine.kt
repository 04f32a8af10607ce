package unnamed

import android.content.Context

// The Kotlin side's names for the engine's types (SuspendTask's range worker, MediaFetcher, DispatchingSuspendLambda).
typealias tw = DownloadTask
typealias jf1 = DownloadPart
typealias g20 = DownloadEngine

/** The task's parts, as the range worker reads them. */
val tw.v: MutableList<DownloadPart> get() = parts

/** Whether the widest running part may be split (the server honours Range). */
val tw.f: Boolean get() = resumable

/** Stop flag of one download attempt; the range workers end once [a] is true. */
class tb1 {
    @Volatile @JvmField var a = false
}

/** Receives yt-dlp's progress of a media download: percent done, seconds left, yt-dlp's output line. */
fun interface e {
    fun a(percent: Float, eta: Long, line: String)
}

/** yt-dlp's progress callback (variant 8 of a merged lambda): hands each report on to [progress]. */
class s2(private val progress: e, private val variant: Int) : Function3<Float, Long, String, Unit> {
    override fun invoke(percent: Float, eta: Long, line: String) = progress.a(percent, eta, line)
}

/** Brings up the download service for a context; finishes at once. */
object dh1 {
    fun r(context: Context, continuation: Any?): Any? {
        ServiceStarter.startDownloadService(context)
        return Unit
    }
}
