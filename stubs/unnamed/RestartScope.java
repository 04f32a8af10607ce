// Stands in for androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl): holds the restart lambda of a restart group.
package unnamed;

public final class RestartScope {
    /** (composer, changed) -> Unit that re-runs the group; kept for callers, the stand-in recomposes from the root. */
    public Object updateBlock;
    public final int key;

    public RestartScope(int key) { this.key = key; }

    public void updateScope(Object block) { this.updateBlock = block; }
}
