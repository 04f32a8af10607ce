/*
 * Runs its whole body in one step with no suspension. It makes sure the engine's part folder and
 * the configured download folder exist, applies the network rule, and then lets the engine
 * schedule.
 */
package unnamed

import app.dortalio.android.DortalioApp

/** Launched at start (kind 20) once the saved list is back: prepares the folders and lets queued downloads run. */
class StartupTask(private val app: DortalioApp, private val config: DownloadConfig, completion: RawContinuation?, private val kind: Byte) : SuspendLambda(2, completion), Lambda2 {
    /**
     * f builds a fresh task for the given completion and runs it at once with Unit.
     */
    override fun f(a: Any?, b: Any?): Any? = (o(b as RawContinuation?, a) as StartupTask).q(Unit)

    override fun o(completion: RawContinuation?, value: Any?): RawContinuation = StartupTask(app, config, completion, kind)

    override fun q(result: Any?): Any? {
        throwOnFailure(result)
        val engine = app.getEngine()
        engine.partsDir.mkdirs()
        config.downloadsDir.mkdirs()
        // Applies the Wi-Fi rule at once, before any network callback arrives.
        runCatching { app.updateNetworkState() }
        // Because runCatching swallows any failure of the network check, scheduling still happens.
        // The folders are created first, so queued downloads have somewhere to write.
        engine.schedule()
        return Unit
    }
}
