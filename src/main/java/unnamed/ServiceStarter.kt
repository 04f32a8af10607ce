/*
 * Starts DownloadService from any Context: a foreground start only when DownloadService.canNotify
 * allows it, and a plain start otherwise. The two-argument form lets suspend callers use it
 * without suspending, because it ignores the continuation and returns Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import app.dortalio.android.DownloadService

object ServiceStarter {
    /** Starts the download service: in the foreground when it may show its notification. */
    @JvmStatic
    fun startDownloadService(context: Context) {
        val intent = Intent(context, DownloadService::class.java)
        if (DownloadService.canNotify(context)) context.startForegroundService(intent) else context.startService(intent)
    }

    /** The suspend form (explicit continuation): starts the service and finishes at once. */
    @JvmStatic
    fun startDownloadService(context: Context, continuation: Any?): Any? {
        startDownloadService(context)
        return Unit
    }
}
