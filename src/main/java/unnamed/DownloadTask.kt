/*
 * Holds one download's live state, shared between the engine's workers and the screen. Fields that
 * workers write while the screen reads them (status, speed, eta) are volatile, and the byte count
 * is atomic. item() copies the current state into a DownloadItem for display. saved() copies the
 * persistent fields into a SavedDownload under the task's own lock.
 */
package unnamed

import kotlinx.coroutines.Job
import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The engine's mutable state of one download (its monitor guards [parts]). The fields down to
 * [hiddenScreen] are saved (SavedDownload); the rest lives while the app runs.
 */
class DownloadTask(@JvmField val id: String, @JvmField val url: String, @JvmField var fileName: String?, @JvmField var totalBytes: Long) {
    @JvmField @Volatile var status = DownloadStatus.Queued
    @JvmField @Volatile var speed = 0.0
    /**
     * Seconds left, or -1 while unknown; it is passed on as DownloadItem.remainingTime.
     */
    @JvmField @Volatile var eta = -1L
    /** Connections the download runs over. */
    @JvmField var threadCount = 1
    @JvmField var partFileCreated = false
    /** The fetch began (parts exist). */
    @JvmField var started = false
    /** Media metadata: upload date (yyyymmdd), view and like counts, thumbnail address. */
    @JvmField var uploadDate: String? = null
    @JvmField var viewCount: Long? = null
    @JvmField var likeCount: Long? = null
    @JvmField var newestThumb: String? = null
    @JvmField val downloaded = AtomicLong()
    /** The landed file. */
    @JvmField var outputPath: String? = null
    /** Times it was tried again after failing. */
    @JvmField var retryCount = 0
    /** The server honours Range, so parts may be split and a pause continues. */
    @JvmField var resumable = false
    /** The link is a page whose media yt-dlp fetches. */
    @JvmField var hiddenScreen = false
    @JvmField val parts: MutableList<DownloadPart> = ArrayList()

    /**
     * The id's text before the first '-' is read as milliseconds, so "42-x" gives 42. An id with
     * no '-' is read whole, and one that is not a number falls back to the current time.
     */
    @JvmField val addedAt: Long = id.substringBefore('-').toLongOrNull() ?: System.currentTimeMillis()
    @JvmField var completedAt: Long? = null
    @JvmField var quality: String? = null
    @JvmField var checksum: String? = null
    @JvmField var checksumMatches: Boolean? = null
    @JvmField var errorMessage: String? = null
    @JvmField var job: Job? = null
    /** The running attempt's stop flag; null when none runs. */
    @JvmField var stop: StopFlag? = null
    @JvmField val connections: MutableSet<HttpURLConnection> = ConcurrentHashMap.newKeySet()
    @JvmField var lastBytes = 0L
    @JvmField var lastTick = 0L

    /**
     * Without a stored completedAt, a completed download takes its file's last-modified time,
     * which java.io.File reports as 0 when the file is missing; other statuses give null. Only a
     * Queued download is reported as waiting for Wi-Fi, and speed is truncated to whole bytes per
     * second.
     */
    fun item(waitingForWifi: Boolean) = DownloadItem(
        id, url, fileName, status, totalBytes, downloaded.get(), speed.toLong(), addedAt,
        completedAt ?: outputPath?.takeIf { status == DownloadStatus.Completed }?.let { File(it).lastModified() },
        eta, errorMessage, checksumMatches, waitingForWifi && status == DownloadStatus.Queued, newestThumb,
    )

    /** The saved form; progress is counted from the parts when there are parts, so both agree. */
    fun saved() = synchronized(this) {
        // When counting from the parts, parts (0, 99, next 50) and (100, 199, next 120) save 50 +
        // 20 = 70 bytes. status is stored by name.
        SavedDownload(
            id, url, fileName, totalBytes, threadCount, partFileCreated, started, uploadDate, viewCount, likeCount, newestThumb,
            if (parts.isEmpty()) downloaded.get() else parts.sumOf { it.next - it.start }, outputPath, retryCount, resumable,
            hiddenScreen, status.name, parts.map { listOf(it.start, it.end, it.next) },
        )
    }
}
