package unnamed

/** Where a download stands; the screen reads the ordinal in this order. */
enum class DownloadStatus { Queued, Probing, Downloading, Paused, Completed, Failed }
