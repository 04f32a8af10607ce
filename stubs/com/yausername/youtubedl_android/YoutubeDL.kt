// Stand-in for youtubedl-android's YoutubeDL object, which runs the yt-dlp program on the device. yt-dlp cannot run here,
// so this does its work with what it reaches: it fetches the page over HTTP, takes the media the page links (og:video,
// <video>/<audio>/<source>) or the page itself, answers --version/--dump-json/--print from that, writes the media where -o
// says with progress, and fails with yt-dlp's error text. "yt-dlp" itself is a local zip holding yt_dlp/version.py.
package com.yausername.youtubedl_android

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

object YoutubeDL {
    /** The yt-dlp program: the zip after init; YtDlpUpdater may point it at the unpacked folder. */
    private var ytdlpPath: File? = null
    private var zipFile: File? = null
    private const val BUNDLED_VERSION = "2024.08.06"
    private val processes = ConcurrentHashMap<String, Run>()

    private class Run {
        @Volatile var destroyed = false
        @Volatile var conn: HttpURLConnection? = null
    }

    private class HttpError(val code: Int, message: String, val what: String) : IOException(message)

    class CanceledException : Exception()

    enum class UpdateStatus { DONE, ALREADY_UP_TO_DATE }

    sealed class UpdateChannel {
        object STABLE : UpdateChannel()
    }

    @JvmStatic
    fun getInstance(): YoutubeDL = this

    @Synchronized
    fun init(appContext: Context) {
        if (ytdlpPath != null) return
        val zip = File(appContext.noBackupFilesDir, "youtubedl-android/yt-dlp/yt-dlp")
        if (!zip.exists()) writeProgram(zip, BUNDLED_VERSION)
        zipFile = zip
        ytdlpPath = zip
    }

    /** Writes the yt-dlp zip with the given version in yt_dlp/version.py. */
    private fun writeProgram(zip: File, version: String) {
        zip.parentFile?.mkdirs()
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("yt_dlp/version.py"))
            it.write("__version__ = '$version'\n".toByteArray())
            it.closeEntry()
        }
    }

    /** The version of the yt-dlp in use, read from its version.py (zip or unpacked folder). */
    fun version(appContext: Context?): String? = runCatching {
        val path = ytdlpPath!!
        val text = if (path.isDirectory) File(path, "yt_dlp/version.py").readText()
        else ZipFile(path).use { z -> z.getInputStream(z.getEntry("yt_dlp/version.py")).reader().readText() }
        Regex("__version__ = '([^']+)'").find(text)!!.groupValues[1]
    }.getOrNull()

    /** Updates to the channel's release of the day, written locally (no release server is reachable here). */
    @Synchronized
    fun updateYoutubeDL(appContext: Context, updateChannel: UpdateChannel = UpdateChannel.STABLE): UpdateStatus? {
        val zip = zipFile ?: throw YoutubeDLException("instance not initialized")
        val latest = SimpleDateFormat("yyyy.MM.dd", Locale.ROOT).format(Date())
        if (version(appContext) == latest) return UpdateStatus.ALREADY_UP_TO_DATE
        writeProgram(zip, latest)
        ytdlpPath = zip
        return UpdateStatus.DONE
    }

    /**
     * The library kills the yt-dlp process here. This stub instead marks the run destroyed and
     * disconnects its current connection, so the copy loop or the next open fails and execute
     * throws CanceledException.
     */
    fun destroyProcessById(id: String): Boolean {
        val run = processes.remove(id) ?: return false
        run.destroyed = true
        run.conn?.disconnect()
        return true
    }

    fun execute(request: YoutubeDLRequest, processId: String? = null, callback: ((Float, Long, String) -> Unit)? = null): YoutubeDLResponse {
        if (ytdlpPath == null) throw IllegalStateException("instance not initialized")
        if (request.hasOption("--version")) return YoutubeDLResponse(version(null).orEmpty())
        val url = request.urls.firstOrNull() ?: throw YoutubeDLException("ERROR: You must provide at least one URL.")
        val run = Run()
        if (processId != null && processes.putIfAbsent(processId, run) != null) throw YoutubeDLException("Process ID already exists")
        val id = idOf(url)
        try {
            val info = extract(url, id, run)
            val out = when {
                // The JSON holds only the few fields that extract gathers, far fewer than a real
                // yt-dlp info dict.
                request.hasOption("--dump-json") || request.hasOption("-j") -> JSONObject(info).toString()
                // Each comma-separated name is looked up as an info key, and missing keys print
                // "NA"; yt-dlp itself expands full output templates here.
                request.hasOption("--print") -> request.getOption("--print")!!.split(',').joinToString("\n") { info[it.trim()]?.toString() ?: "NA" }
                else -> download(info, request, run, callback)
            }
            return YoutubeDLResponse(out)
        } catch (e: IOException) {
            if (run.destroyed) throw CanceledException()
            val reason = if (e is HttpError) "Unable to download ${e.what}: HTTP Error ${e.code}: ${e.message}" +
                (if (e.code == 401 || e.code == 403) " (authentication is required; use --cookies for the authentication)" else "")
            else "Unable to download webpage: ${e.javaClass.simpleName}: ${e.message}"
            throw YoutubeDLException("[generic] Extracting URL: $url\nERROR: [generic] $id: $reason", e)
        } finally {
            if (processId != null) processes.remove(processId, run)
        }
    }

    private fun idOf(url: String): String {
        val u = runCatching { URL(url) }.getOrNull()
        val seg = u?.path?.trimEnd('/')?.substringAfterLast('/')?.substringBeforeLast('.').orEmpty()
        return Regex("[^\\w-]").replace(seg.ifEmpty { u?.host.orEmpty() }, "_").ifEmpty { "generic" }
    }

    private fun open(url: String, run: Run, from: Long = 0, what: String = "webpage"): HttpURLConnection {
        if (run.destroyed) throw IOException("destroyed")
        val conn = URL(url).openConnection() as HttpURLConnection
        run.conn = conn
        conn.connectTimeout = 15000
        conn.readTimeout = 30000
        conn.setRequestProperty("User-Agent", "yt-dlp")
        if (from > 0) conn.setRequestProperty("Range", "bytes=$from-")
        if (conn.responseCode >= 400) throw HttpError(conn.responseCode, conn.responseMessage ?: "", what)
        return conn
    }

    /** Fetches the page and gathers what yt-dlp's info dict would hold. */
    private fun extract(url: String, id: String, run: Run): Map<String, Any?> {
        val conn = open(url, run)
        val type = conn.contentType.orEmpty()
        val info = LinkedHashMap<String, Any?>()
        info["id"] = id
        info["webpage_url"] = url
        var media = url
        var size = conn.contentLengthLong
        if (type.startsWith("text/html")) {
            val html = conn.inputStream.use { String(it.readBytes()) }
            fun meta(name: String) = Regex("<meta[^>]+(?:property|name|itemprop)=[\"']$name[\"'][^>]*>", RegexOption.IGNORE_CASE).find(html)
                ?.let { Regex("content=[\"']([^\"']*)[\"']").find(it.value)?.groupValues?.get(1) }
            fun attr(pattern: String) = Regex(pattern, RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)
            val title = attr("<title[^>]*>([^<]*)</title>") ?: meta("og:title")
            info["title"] = title?.trim()?.replace("&amp;", "&")?.replace("&lt;", "<")?.replace("&gt;", ">")
                ?.replace("&quot;", "\"")?.replace("&#39;", "'")?.ifEmpty { null } ?: id
            val linked = meta("og:video:url") ?: meta("og:video") ?: attr("<(?:video|audio|source)[^>]*\\ssrc=[\"']([^\"']+)[\"']")
            (meta("og:image") ?: attr("<video[^>]*\\sposter=[\"']([^\"']+)[\"']"))?.let { info["thumbnail"] = URL(URL(url), it).toString() }
            meta("uploadDate")?.let { info["upload_date"] = it.filter(Char::isDigit).take(8) }
            meta("interactionCount")?.toLongOrNull()?.let { info["view_count"] = it }
            meta("likeCount")?.toLongOrNull()?.let { info["like_count"] = it }
            if (linked != null) {
                media = URL(URL(url), linked).toString()
                val head = open(media, run, what = "video data")
                size = head.contentLengthLong
                info["ext"] = extOf(media, head.contentType)
                head.disconnect()
            } else info["ext"] = "html"
        } else {
            conn.disconnect()
            info["title"] = id
            info["ext"] = extOf(url, type)
        }
        info["url"] = media
        if (size >= 0) info["filesize"] = size
        return info
    }

    private fun extOf(url: String, type: String?): String {
        val ext = URL(url).path.substringAfterLast('/').substringAfterLast('.', "")
        return if (ext.matches(Regex("\\w{1,5}"))) ext.lowercase()
        else type?.substringAfter('/')?.substringBefore(';')?.trim()?.ifEmpty { null } ?: "unknown_video"
    }

    /** Fetches the media into the -o path, continuing a ".part" file left by an earlier run. */
    private fun download(info: Map<String, Any?>, request: YoutubeDLRequest, run: Run, callback: ((Float, Long, String) -> Unit)?): String {
        val template = request.getOption("-o") ?: "%(title)s [%(id)s].%(ext)s"
        // Only %(title)s, %(id)s and %(ext)s are filled in here. yt-dlp's output templates expand
        // any field and format, but other fields stay literal in this stub.
        val out = File(template.replace("%(title)s", info["title"].toString()).replace("%(id)s", info["id"].toString())
            .replace("%(ext)s", info["ext"].toString()))
        out.absoluteFile.parentFile?.mkdirs()
        val part = File(out.path + ".part")
        var have = if (part.exists()) part.length() else 0L
        val conn = open(info["url"] as String, run, have, "video data")
        if (conn.responseCode != 206) have = 0
        val length = conn.contentLengthLong
        val total = if (length >= 0) have + length else -1L
        val began = System.nanoTime()
        var fetched = 0L
        var reported = 0L
        RandomAccessFile(part, "rw").use { file ->
            file.setLength(have)
            file.seek(have)
            conn.inputStream.use { input ->
                val buf = ByteArray(65536)
                while (true) {
                    if (run.destroyed) throw IOException("destroyed")
                    val n = input.read(buf)
                    if (n < 0) break
                    file.write(buf, 0, n)
                    fetched += n
                    val now = System.nanoTime()
                    if (callback != null && now - reported > 200_000_000L) {
                        reported = now
                        report(callback, have + fetched, total, fetched * 1e9 / (now - began + 1))
                    }
                }
            }
        }
        if (total >= 0 && have + fetched < total) throw IOException("Connection closed after ${have + fetched} of $total bytes")
        out.delete()
        if (!part.renameTo(out)) throw IOException("Unable to rename file: $part")
        callback?.let { report(it, have + fetched, have + fetched, 0.0) }
        return "[download] Destination: $out\n[download] 100% of ${mib(have + fetched)}"
    }

    private fun mib(bytes: Long) = String.format(Locale.ROOT, "%.2fMiB", bytes / 1048576.0)

    private fun report(callback: (Float, Long, String) -> Unit, done: Long, total: Long, speed: Double) {
        val percent = if (total > 0) done * 100f / total else 0f
        val eta = if (total > 0 && speed > 0) ((total - done) / speed).toLong() else -1L
        val line = String.format(Locale.ROOT, "[download] %5.1f%% of %s at %s/s ETA %02d:%02d", percent,
            if (total > 0) mib(total) else "Unknown", mib(speed.toLong()), maxOf(eta, 0) / 60, maxOf(eta, 0) % 60)
        callback(percent, eta, line)
    }
}
