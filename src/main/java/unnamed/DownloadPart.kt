package unnamed

/**
 * One byte range of a download: bytes [start]..[end] of the file, [next] the next byte to fetch.
 * The part is done once next > end. A split shortens [end]; both are guarded by the task's monitor.
 */
class DownloadPart(@JvmField val start: Long, @JvmField @Volatile var end: Long, @JvmField @Volatile var next: Long)
