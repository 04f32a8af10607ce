package unnamed

import android.content.Context
import android.util.Log
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Выполняет запрос yt-dlp, пока параллельно работает [CleanupTask].
 */
internal class MediaFetcher(
    private val url: String,
    private val request: YoutubeDLRequest,
    private val updater: YtDlpUpdater,
    private val progress: ProgressListener
) {
    /**
     * Запускает [CleanupTask] в [scope], выполняет запрос и отменяет задачу по завершении.
     */
    suspend operator fun invoke(scope: Scope) {
        // CleanupTask runs alongside the request and is cancelled in finally on success, failure
        // or cancellation.
        val cancelTask = launchTask(scope, null, CleanupTask(url, null), 3)
        try {
            executeWithRetry(request, url, updater, progress, updatedOnFailure = true)
        } finally {
            cancelTask.cancel(null)
        }
    }

    /**
     * Выполняет запрос; при ошибке, если разрешено и последнее обновление было
     * больше суток назад, обновляет yt-dlp и повторяет запрос один раз.
     * @param request Выполняемый запрос.
     * @param url Идентификатор процесса yt-dlp.
     * @param updater Обновление yt-dlp.
     * @param progress Получатель прогресса.
     * @param updatedOnFailure Разрешено ли обновление с повтором при ошибке.
     * @throws IOException С понятным пользователю текстом ошибки.
     */
    private suspend fun executeWithRetry(
        request: YoutubeDLRequest,
        url: String,
        updater: YtDlpUpdater,
        progress: ProgressListener,
        updatedOnFailure: Boolean
    ) {
        try {
            YoutubeDL.getInstance().execute(request, url, YtDlpProgress(progress))
        } catch (canceledException: YoutubeDL.CanceledException) {
            // yt-dlp cancellation becomes the CancellationException that coroutines use, and it
            // never reaches the update-and-retry path.
            throw CancellationException("stopped")
        } catch (exception: Exception) {
            if (updatedOnFailure) {
                val prefs = updater.app.getSharedPreferences("ytdlp", Context.MODE_PRIVATE)
                // A missing key reads as 0, so an update is always due then. The limit is
                // 24*60*60*1000 = 86,400,000 ms.
                val lastUpdated = prefs.getLong("updated", 0L)
                // Обновляем не чаще раза в сутки.
                val shouldUpdate = System.currentTimeMillis() - lastUpdated > 24 * 60 * 60 * 1000L
                if (shouldUpdate) {
                    // The update is serialized through updater.mutex. It is unlocked in finally
                    // even if updateYtDlp throws.
                    updater.mutex.lock()
                    val updated = try {
                        updater.updateYtDlp()
                    } finally {
                        updater.mutex.unlock(null)
                    }
                    if (updated) {
                        // The retry passes false, so a second failure throws instead of updating
                        // again. There is at most one retry.
                        executeWithRetry(request, url, updater, progress, updatedOnFailure = false)
                        return
                    }
                }
                // The update was skipped or unsuccessful, so the original exception is wrapped.
                throw IOException(failureMessage(exception), exception)
            } else {
                throw IOException(failureMessage(exception), exception)
            }
        }
    }

    /**
     * Превращает ошибку yt-dlp в короткий текст для пользователя.
     * @param exception Исходная ошибка.
     * @return Текст ошибки.
     */
    private fun failureMessage(exception: Exception): String {
        // The full message is logged, and only the shortened text reaches the IOException.
        Log.w("YtDlp", "fetch failed: ${exception.message}")

        val message = exception.message

        // Last "ERROR:" prefixed line or the last non-blank line.
        val stderr: List<String> = (message ?: "").lines()
        // findLast picks the last matching line, so later errors win over earlier ones.
        val errorLine = stderr.findLast { it.startsWith("ERROR:", false) }

        val moniker: String
        if (errorLine != null) {
            // Убираем префикс "ERROR:" и метку вида "[extractor] id: ".
            val cleaned = errorLine.removePrefix("ERROR:").trim().toString()
            // For example, "[youtube] abc-1: Video unavailable" becomes "Video unavailable".
            moniker = Regex("^\\[\\w+] [\\w-]+: ").replace(cleaned, "")
        } else {
            val lastLine = if (message != null) {
                val lines: List<String> = message.lines()
                lines.lastOrNull { !it.isBlank() }
            } else {
                null
            }
            // A null message or one with only blank lines returns the generic text without the
            // checks below.
            moniker = lastLine ?: return "Download failed"
        }

        // Приватное, удалённое или требующее входа содержимое.
        if (Regex(
                "logged-in|authentication is required|empty media response|login required|private",
                RegexOption.IGNORE_CASE
            ).containsMatchIn(moniker)
        ) {
            return "Private, deleted, or needs a login"
        }

        // This is checked after the private patterns, so a message matching both gets the private
        // text.
        if (moniker.startsWith("Unexpected response from webpage", true)) {
            return "This site blocks the app's downloader"
        }

        return moniker.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }
}
