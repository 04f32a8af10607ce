/*
 * Built by DownloadTask.saved() from one locked read of the task. status holds the DownloadStatus
 * name rather than its ordinal.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi

/** A download as saved in downloads.json; parts hold (start, end, next) each. */
class SavedDownload(
    @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val fileName: String?,
    @JvmField val totalBytes: Long,
    @JvmField val threadCount: Int,
    @JvmField val partFileCreated: Boolean,
    @JvmField val started: Boolean,
    @JvmField val uploadDate: String?,
    @JvmField val viewCount: Long?,
    @JvmField val likeCount: Long?,
    @JvmField val newestThumb: String?,
    @JvmField val downloaded: Long,
    @JvmField val outputPath: String?,
    @JvmField val retryCount: Int,
    @JvmField val resumable: Boolean,
    @JvmField val hiddenScreen: Boolean,
    @JvmField val status: String,
    @JvmField val parts: List<List<Long>>,
) {
    companion object {
        /**
         * serializer() wraps the kotlinx serializer generated for SavedDownload's constructor
         * properties.
         */
        fun serializer() = Serializer(SavedDownloadSerializer)
    }
}

@OptIn(ExperimentalSerializationApi::class)
@kotlinx.serialization.Serializer(forClass = SavedDownload::class)
object SavedDownloadSerializer
