package unnamed

/**
 * One byte range of a download (the Kotlin side's `jf1`): bytes [start]..[b] of the file, [c] the next byte to fetch.
 * The part is done once c > b. A split shortens [b]; both are guarded by the task's monitor.
 */
class DownloadPart(@JvmField val start: Long, @JvmField @Volatile var b: Long, @JvmField @Volatile var c: Long)
