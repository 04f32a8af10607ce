// Stands in for androidx.compose.runtime.EffectsKt (LaunchedEffect) plus kotlinx's REUSABLE_CLAIMED symbol.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class Effects {
    public static final NamedSymbol REUSABLE_CLAIMED = new NamedSymbol("REUSABLE_CLAIMED", (byte) 1);
    private static CoroutineScope scope;

    /** A remembered running effect; the composer cancels it when it leaves the composition. */
    public static final class Handle {
        public final Job job;

        Handle(Job job) { this.job = job; }

        public void cancel() { job.cancel(null); }
    }

    private static synchronized CoroutineScope scope() {
        if (scope == null) scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        return scope;
    }

    /** LaunchedEffect(key, block): launches the suspend block on Dispatchers.Main when key changes; the previous run is cancelled. */
    public static void launchedEffect(BinaryFunction block, UiComposer composer, Object key) {
        composer.startReplaceGroup(1529957491);
        boolean changed = composer.changed(key);
        Object handle = composer.rememberedValue();
        if (changed || handle == Composers.EMPTY) {
            // Launches at once during composition in one shared Main scope, whereas LaunchedEffect
            // starts its block only when the remembered effect enters the composition, in the
            // composition's own coroutine context.
            Job job = BuildersKt.launch(scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
            composer.updateRememberedValue(new Handle(job));
        }
        composer.endGroup(false);
    }
}
