package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import app.dortalio.android.DortalioApp
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile

class YtDlpUpdater(val app: DortalioApp) {

    /**
     * Only the primary ABI is checked, so a device listing arm64 second counts as not arm64.
     */
    private val isArm64 = Build.SUPPORTED_ABIS.firstOrNull() == "arm64-v8a"

    // Serializes initialization, the update check and the warm-up run.
    val mutex = StepVolume()
    /**
     * If init throws, lazy keeps no value, so the next call tries init again.
     */
    private val initialized by lazy { YoutubeDL.getInstance().init(app) }
    @Volatile private var needsWarmUp = false

    /**
     * Extracts the "yt-dlp" zip next to YoutubeDL's current path into "yt-dlp-src" and points
     * YoutubeDL at the extracted directory. If extraction fails, YoutubeDL is pointed at the zip.
     */
    fun unpackYtDlp(): Result<Result<File>> {
        return kotlin.runCatching {
            // The field is static, hence the null receiver in get and set.
            val field = YoutubeDL::class.java.getDeclaredField("ytdlpPath")
                .apply { isAccessible = true }
            val zip = File((field.get(null) as File).parentFile, "yt-dlp")
            runCatching {
                val extracted = File(zip.parentFile, "yt-dlp-src")
                extractZip(zip, extracted)
                field.set(null, extracted)
                extracted
            }.onFailure {
                // Rethrowing turns the outer result into the failure, so a returned inner result
                // is only ever a success.
                field.set(null, zip)
                throw it
            }
        }.onFailure { Log.w(TAG, "unpack failed, running from the zip", it) }
    }

    private fun extractZip(zip: File, dest: File) {
        val stamp = "${zip.length()}-${zip.lastModified()}"
        val stampFile = File(dest, ".stamp")
        // The stamp joins size and modification time, e.g. size 5000 and time 42 give "5000-42".
        if (kotlin.runCatching { stampFile.readText() }.getOrNull() == stamp) return // already extracted

        // A fresh extraction forces a warm-up run.
        dest.deleteRecursively()  // remove any previous extraction
        needsWarmUp = true
        ZipFile(zip).use { zf ->
            zf.entries().asSequence().forEach { entry ->
                if (entry.isDirectory) return@forEach
                val out = File(dest, entry.name)
                // An entry such as "../x" resolves outside dest; require throws and stops the
                // extraction.
                require(out.canonicalPath.startsWith(dest.canonicalPath + File.separator))
                out.parentFile?.mkdirs()
                zf.getInputStream(entry).use { inp ->
                    FileOutputStream(out).use { inp.copyTo(it, 8 * 1024) }
                }
            }
        }
        // The stamp is written last, so an interrupted extraction is redone on the next call.
        stampFile.writeText(stamp)
    }

    /**
     * On arm64 devices, initializes YoutubeDL, updates yt-dlp at most once a day and, after a
     * fresh extraction, runs it once with `--version`. Failures are only logged.
     */
    suspend fun ensureInitialized(): Any {
        mutex.lock()
        try {
            if (!isArm64) return Unit
            kotlin.runCatching { initialized }.onFailure {
                // Log.w returns an Int, which becomes the result; finally still unlocks.
                return Log.w(TAG, "init failed", it)
            }

            // update at most once a day
            val prefs = app.getSharedPreferences("ytdlp", Context.MODE_PRIVATE)
            val lastUpdate = prefs.getLong("updated", 0)
            // 86400000 ms is 24 hours; with no stored time the default 0 makes the first call
            // update.
            if (System.currentTimeMillis() - lastUpdate > 86400000) {
                updateYtDlp()
            }

            if (!needsWarmUp) return Unit
            kotlin.runCatching {
                // Cleared before running, so a failed warm-up is not retried.
                needsWarmUp = false
                val started = System.currentTimeMillis()
                YoutubeDL.getInstance().execute(YoutubeDLRequest(emptyList<String>()).addOption("--version"))
                Log.i(TAG, "warm-up ${System.currentTimeMillis() - started} ms")
            }.onFailure { Log.w(TAG, "warm-up failed", it) }
        } finally {
            mutex.unlock(null)
        }
        return Unit
    }

    /**
     * Updates yt-dlp from the stable channel, records the update time and unpacks the new
     * version. Returns whether the update succeeded.
     */
    fun updateYtDlp(): Boolean {
        return kotlin.runCatching {
            val status = YoutubeDL.getInstance().updateYoutubeDL(app, YoutubeDL.UpdateChannel.STABLE)
            app.getSharedPreferences("ytdlp", Context.MODE_PRIVATE)
                .edit().putLong("updated", System.currentTimeMillis()).apply()
            val ver = YoutubeDL.getInstance().version(app)
            Log.i(TAG, "update: $status, version $ver")
            
            // Unpack the updated zip again
            unpackYtDlp()
        }.onFailure { 
            val err = it.cause?.message ?: it.message
            Log.w(TAG, "update failed: $err") 
        }.isSuccess
    }

    companion object {
        private const val TAG = "YtDlp"
    }
}
