package unnamed

/** What the screen shows of one download: an immutable snapshot of a DownloadTask (remainingTime in seconds, -1 unknown). */
data class DownloadItem(
    @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val fileName: String?,
    @JvmField val status: DownloadStatus,
    @JvmField val totalBytes: Long,
    @JvmField val downloadedBytes: Long,
    @JvmField val bytesPerSecond: Long,
    @JvmField val addedAt: Long,
    @JvmField val completedAt: Long?,
    @JvmField val remainingTime: Long,
    @JvmField val errorMessage: String?,
    @JvmField val checksumMatches: Boolean?,
    @JvmField val waitingForWifi: Boolean,
    @JvmField val thumbnailSource: String?,
)
