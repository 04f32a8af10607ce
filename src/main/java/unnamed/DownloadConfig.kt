package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

/** Where finished files land: the app's external Downloads folder, by type when [organize] is on. */
class DownloadConfig(app: Context) {
    @JvmField var organize = false
    @JvmField val downloadsDir: File = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(app.filesDir, "Download")

    /** The folder for a file of this name, created when missing. */
    fun folderFor(name: String): File =
        (if (organize) File(downloadsDir, FileUtils.getMediaType(name).name) else downloadsDir).apply { mkdirs() }
}
