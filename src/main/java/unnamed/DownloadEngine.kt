package unnamed

import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicInteger

/**
 * The download engine. A download is probed (size, name, Range support), then fetched over up to [connections] parts by
 * SuspendTask's range workers (which call [fetchRange] for each part), then moved into the downloads folder; a link that answers
 * with a web page goes to yt-dlp (MediaFetcher) instead. At most [maxActive] run; the rest wait Queued. [itemsState]
 * holds the list the screen shows; the list is saved to [stateFile] as it changes.
 */
class DownloadEngine(
    @JvmField val scope: CoroutineScope,
    @JvmField val partsDir: File,
    @JvmField val config: DownloadConfig,
    @JvmField val stateFile: File,
    @JvmField var maxActive: Int,
    @JvmField var connections: Int,
    @JvmField var speedLimitBytes: Long,
    @JvmField val ytDlp: YtDlpUpdater,
    @JvmField var quality: String,
) {
    @JvmField @Volatile var canDownload = true
    @JvmField val lock = Any()
    @JvmField val tasks = LinkedHashMap<String, DownloadTask>()
    @JvmField val itemsState = MutableState(emptyList<DownloadItem>())
    private val ids = AtomicInteger()
    private var nextSlot = 0L

    /** Adds a download; throws for a link that is not http(s). */
    fun enqueue(url: String, fileName: String?, checksum: String?, quality: String?): DownloadTask {
        val uri = URI(url.trim())
        require(uri.scheme?.lowercase() in setOf("http", "https") && uri.host != null) { "Only http(s) links are supported" }
        val task = DownloadTask("${System.currentTimeMillis()}-${ids.incrementAndGet()}", uri.toString(), fileName?.trim()?.ifEmpty { null }?.let(::safeName), -1)
        task.checksum = checksum?.trim()?.ifEmpty { null }
        task.quality = quality
        synchronized(lock) { tasks[task.id] = task }
        schedule()
        return task
    }

    /** Starts Queued downloads while fewer than [maxActive] run and downloading is allowed. */
    fun schedule() {
        synchronized(lock) {
            if (canDownload) {
                var running = tasks.values.count { it.status == DownloadStatus.Probing || it.status == DownloadStatus.Downloading }
                for (task in tasks.values) if (task.status == DownloadStatus.Queued && running < maxActive) { start(task); running++ }
            }
        }
        persistState()
    }

    private fun start(task: DownloadTask) {
        val stop = StopFlag()
        val previous = task.job
        task.stop = stop
        task.status = DownloadStatus.Probing
        task.errorMessage = null
        task.job = scope.launch(Dispatchers.IO) {
            previous?.join()
            run(task, stop)
        }
    }

    fun startNow(id: String) {
        synchronized(lock) { tasks[id]?.takeIf { it.status == DownloadStatus.Queued && canDownload }?.let(::start) }
        persistState()
    }

    fun pause(id: String) {
        synchronized(lock) { tasks[id]?.let(::pauseTask) }
        schedule()
    }

    fun pauseAll() {
        synchronized(lock) { tasks.values.forEach(::pauseTask) }
        schedule()
    }

    private fun pauseTask(task: DownloadTask) {
        if (task.status.ordinal > DownloadStatus.Downloading.ordinal) return
        cancelJob(task)
        task.status = DownloadStatus.Paused
        task.speed = 0.0
        task.eta = -1
    }

    /** Queues a paused or failed download again; it continues from its parts where the server allows. */
    fun resume(id: String) {
        synchronized(lock) { tasks[id]?.let(::resumeTask) }
        schedule()
    }

    fun resumeAll() {
        synchronized(lock) { tasks.values.filter { it.status == DownloadStatus.Paused }.forEach(::resumeTask) }
        schedule()
    }

    private fun resumeTask(task: DownloadTask) {
        if (task.status != DownloadStatus.Paused && task.status != DownloadStatus.Failed) return
        if (task.status == DownloadStatus.Failed) task.retryCount++
        if (!task.resumable || task.errorMessage in FileUtils.serverErrorMessages) resetParts(task)
        task.errorMessage = null
        task.status = DownloadStatus.Queued
    }

    /** Starts over from byte 0. */
    fun restart(id: String) {
        synchronized(lock) {
            val task = tasks[id] ?: return
            cancelJob(task)
            resetParts(task)
            dropPartFiles(task)
            task.errorMessage = null
            task.checksumMatches = null
            task.completedAt = null
            task.status = DownloadStatus.Queued
        }
        schedule()
    }

    /** Drops the entry; a landed file stays. */
    fun remove(id: String): DownloadTask? {
        val task = synchronized(lock) { tasks.remove(id)?.also(::cancelJob) } ?: return null
        dropPartFiles(task)
        schedule()
        return task
    }

    /** Drops the entry and deletes its file. */
    fun deleteFile(id: String) {
        remove(id)?.outputPath?.let { File(it).delete() }
    }

    /** The landed file, or null. */
    fun fileOf(id: String): File? = synchronized(lock) { tasks[id]?.outputPath }?.let(::File)?.takeIf { it.exists() }

    fun partFile(task: DownloadTask) = File(partsDir, task.id + ".part")

    private fun dropPartFiles(task: DownloadTask) {
        partFile(task).delete()
        File(partFile(task).path + ".part").delete()
    }

    fun items(): List<DownloadItem> = synchronized(lock) { tasks.values.map { it.item(!canDownload) } }

    /** Saves the list to [stateFile] and shows it. */
    fun persistState() {
        val list = synchronized(lock) { tasks.values.map { it.saved() } }
        synchronized(stateFile) {
            val text = JsonHolder.json.encode(ListDeserializer(SavedDownload.serializer()), list)
            stateFile.parentFile?.mkdirs()
            val tmp = File(stateFile.path + ".tmp")
            tmp.writeText(text)
            tmp.renameTo(stateFile)
        }
        itemsState.value = items()
    }

    /** One attempt: probe, fetch (HTTP parts or yt-dlp), land. Ends quietly once the attempt was stopped from outside. */
    private suspend fun run(task: DownloadTask, stop: StopFlag) {
        try {
            coroutineScope {
                task.lastBytes = task.downloaded.get()
                task.lastTick = System.nanoTime()
                var ticks = 0
                val ticker = launch {
                    while (true) {
                        delay(250)
                        tick(task)
                        if (++ticks % 8 == 0) persistState() else itemsState.value = items()
                    }
                }
                try {
                    if (probe(task)) fetchMedia(task, stop) else fetchParts(task, stop)
                } finally {
                    ticker.cancel()
                }
            }
            land(task, stop)
        } catch (failure: Throwable) {
            synchronized(lock) {
                if (task.stop !== stop) return
                task.stop = null
                task.status = DownloadStatus.Failed
                task.errorMessage = shortMessage(failure)
                task.speed = 0.0
                task.eta = -1
            }
            schedule()
        }
    }

    private fun tick(task: DownloadTask) {
        val now = System.nanoTime()
        val bytes = task.downloaded.get()
        val current = (bytes - task.lastBytes) * 1e9 / (now - task.lastTick).coerceAtLeast(1)
        task.lastBytes = bytes
        task.lastTick = now
        task.speed = if (task.speed <= 0.0) current else task.speed * 0.7 + current * 0.3
        task.eta = if (task.totalBytes > 0 && task.speed >= 1) ((task.totalBytes - bytes) / task.speed).toLong() else -1
    }

    /** A name usable as one file name (no folder separators). */
    private fun safeName(name: String) = name.replace(File.separatorChar, '_')

    private fun shortMessage(failure: Throwable) = when (failure) {
        is UnknownHostException -> "Server not found"
        is SocketTimeoutException -> "Connection timed out"
        is ConnectException -> "Could not connect"
        else -> failure.message?.lineSequence()?.firstOrNull()?.take(120) ?: "Download failed"
    }

    private fun connect(task: DownloadTask, range: String?): HttpURLConnection {
        val conn = URL(task.url).openConnection() as HttpURLConnection
        conn.connectTimeout = 15000
        conn.readTimeout = 30000
        conn.setRequestProperty("User-Agent", "Dortalio")
        conn.setRequestProperty("Accept-Encoding", "identity")
        if (range != null) conn.setRequestProperty("Range", range)
        task.connections.add(conn)
        try {
            val code = conn.responseCode
            if (code >= 400) throw IOException("HTTP $code ${conn.responseMessage.orEmpty()}".trim())
            return conn
        } catch (failure: Throwable) {
            task.connections.remove(conn)
            conn.disconnect()
            throw failure
        }
    }

    /** Asks the server for size, name and Range support; true when the link answers with a page for yt-dlp. */
    private fun probe(task: DownloadTask): Boolean {
        val conn = connect(task, "bytes=0-")
        try {
            if (conn.contentType.orEmpty().startsWith("text/html")) {
                if (!FileUtils.isVideoUrl(task.url)) throw IOException("The link opens a web page, not a file")
                return true
            }
            val ranged = conn.responseCode == 206
            val total = if (ranged) conn.getHeaderField("Content-Range")?.substringAfterLast('/')?.toLongOrNull() ?: -1 else conn.contentLengthLong
            synchronized(task) {
                if (task.parts.isNotEmpty() && (total != task.totalBytes || !ranged)) {
                    if (total != task.totalBytes) throw IOException("File changed on the server")
                    resetParts(task)
                }
                task.totalBytes = total
                task.resumable = ranged && total > 0
                if (task.parts.isEmpty()) task.parts.add(DownloadPart(0, if (total > 0) total - 1 else Long.MAX_VALUE - 1, 0))
            }
            if (task.fileName == null) task.fileName = safeName(FileUtils.getFileName(conn.getHeaderField("Content-Disposition"), conn.url.toString()))
            return false
        } finally {
            task.connections.remove(conn)
            conn.disconnect()
        }
    }

    private suspend fun fetchParts(task: DownloadTask, stop: StopFlag) {
        synchronized(lock) {
            if (task.stop !== stop) return
            if (!task.started) partFile(task).delete()
            partsDir.mkdirs()
            partFile(task).createNewFile()
            task.partFileCreated = true
            task.started = true
            task.threadCount = if (task.resumable) connections.coerceAtLeast(1) else 1
            task.status = DownloadStatus.Downloading
        }
        persistState()
        val active = HashSet<Any?>()
        coroutineScope { repeat(task.threadCount) { launchTask(this, null, SuspendTask(stop, this@DownloadEngine, task, active, null, 3.toByte()), 3) } }
    }

    /**
     * The range worker: fetches [part] with a Range request into the part file, advancing its next byte, at the speed
     * limit, until the part is done or [flag] is set. A failure stops the attempt's other workers too.
     */
    fun fetchRange(task: DownloadTask, flag: StopFlag, part: DownloadPart, continuation: Any?): Any? {
        if (flag.stopped) return Unit
        var opened: HttpURLConnection? = null
        try {
            val conn = connect(task, if (task.resumable) "bytes=${part.next}-${part.end}" else null)
            opened = conn
            if (task.resumable && conn.responseCode != 206) throw IOException("Server ignored range request")
            RandomAccessFile(partFile(task), "rw").use { file ->
                conn.inputStream.use { input ->
                    val buffer = ByteArray(65536)
                    while (!flag.stopped) {
                        val want = minOf(buffer.size.toLong(), part.end - part.next + 1).toInt()
                        if (want <= 0) break
                        val n = input.read(buffer, 0, want)
                        if (n < 0) break
                        file.seek(part.next)
                        file.write(buffer, 0, n)
                        synchronized(task) { part.next += n }
                        task.downloaded.addAndGet(n.toLong())
                        throttle(n)
                    }
                }
            }
            if (!flag.stopped && part.next <= part.end) {
                if (task.totalBytes >= 0) throw IOException("Connection lost")
                synchronized(task) { part.end = part.next - 1 }
                task.totalBytes = part.next
            }
        } catch (failure: Throwable) {
            if (flag.stopped) return Unit
            flag.stopped = true
            throw failure
        } finally {
            opened?.let { task.connections.remove(it); it.disconnect() }
        }
        return Unit
    }

    /** Holds the total rate of all downloads to [speedLimitBytes] per second (0 = no limit). */
    private fun throttle(bytes: Int) {
        val limit = speedLimitBytes
        if (limit <= 0) return
        val wait = synchronized(this) {
            val now = System.nanoTime()
            nextSlot = maxOf(nextSlot, now) + bytes * 1_000_000_000L / limit
            nextSlot - now
        }
        if (wait > 0) Thread.sleep(wait / 1_000_000, (wait % 1_000_000).toInt())
    }

    /** A page link: metadata from yt-dlp, then the media through MediaFetcher into the part file. */
    private suspend fun fetchMedia(task: DownloadTask, stop: StopFlag) {
        task.hiddenScreen = true
        // yt-dlp is set up at start (UpdaterTask); when that has not happened, it is set up here.
        if (YoutubeDL.getInstance().version(ytDlp.app) == null) ytDlp.ensureInitialized()
        if (!task.started) runCatching {
            val info = JSONObject(YoutubeDL.getInstance().execute(YoutubeDLRequest(task.url).addOption("--dump-json")).out)
            if (task.fileName == null) task.fileName = safeName(FileUtils.sanitizeFileName(info.optString("title")) + "." + info.optString("ext", "mp4"))
            task.totalBytes = info.optLong("filesize", -1)
            task.uploadDate = info.optString("upload_date").ifEmpty { null }
            task.viewCount = if (info.has("view_count")) info.getLong("view_count") else null
            task.likeCount = if (info.has("like_count")) info.getLong("like_count") else null
            task.newestThumb = info.optString("thumbnail").ifEmpty { null }
        }
        if (task.fileName == null) task.fileName = safeName(FileUtils.getFileName(null, task.url))
        synchronized(lock) {
            if (task.stop !== stop) return
            partsDir.mkdirs()
            task.started = true
            task.partFileCreated = true
            task.status = DownloadStatus.Downloading
        }
        persistState()
        val q = task.quality ?: quality
        val format = when {
            q == "best" -> "bv*+ba/b"
            q == "audio" -> "ba/b"
            q.removeSuffix("p").toIntOrNull() != null -> q.removeSuffix("p").let { "bv*[height<=$it]+ba/b[height<=$it]" }
            else -> q
        }
        val request = YoutubeDLRequest(task.url).addOption("-f", format).addOption("-o", partFile(task).path)
        val fetcher = MediaFetcher(task.url, request, ytDlp) { percent, _, _ ->
            if (task.totalBytes > 0) task.downloaded.set((task.totalBytes * percent / 100).toLong())
        }
        coroutineScope { fetcher(this) }
        task.totalBytes = partFile(task).length()
        task.downloaded.set(task.totalBytes)
    }

    /** Moves the finished part file into the downloads folder, then checks the checksum given with the link. */
    private fun land(task: DownloadTask, stop: StopFlag) {
        val target = synchronized(lock) {
            if (task.stop !== stop) return
            if (synchronized(task) { task.parts.any { it.next <= it.end } }) throw IOException("Connection lost")
            val name = task.fileName ?: "download"
            val folder = config.folderFor(name)
            var target = File(folder, name)
            var n = 0
            while (target.exists()) target = File(folder, name.substringBeforeLast('.') + " (${++n})" + name.substring(name.substringBeforeLast('.').length))
            val part = partFile(task)
            if (!part.renameTo(target)) part.copyTo(target).also { part.delete() }
            task.stop = null
            task.outputPath = target.path
            task.fileName = target.name
            task.status = DownloadStatus.Completed
            task.completedAt = System.currentTimeMillis()
            task.speed = 0.0
            task.eta = -1
            task.downloaded.set(target.length())
            task.totalBytes = target.length()
            target
        }
        val expected = task.checksum?.let { FileUtils.parseChecksum(it) }
        if (expected != null) task.checksumMatches = runCatching { FileUtils.computeChecksum(target, expected.first as String) == expected.second }.getOrDefault(false)
        schedule()
    }

    companion object {
        /** Stops the download's running attempt (its job, workers and connections); the caller sets the status. */
        @JvmStatic
        fun cancelJob(task: DownloadTask) {
            task.stop?.stopped = true
            task.stop = null
            task.job?.cancel()
            task.connections.forEach { it.disconnect() }
        }

        /** Drops the parts and progress, so the download starts again from byte 0. */
        @JvmStatic
        fun resetParts(task: DownloadTask) {
            synchronized(task) { task.parts.clear() }
            task.downloaded.set(0)
            task.started = false
            task.partFileCreated = false
        }
    }
}
