// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda run in its own restart group.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements BinaryFunction, TriFunction {
    public final int key;
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    /** rememberComposableLambda: the remembered instance takes the newest block. */
    public void update(Object block) { this.block = block; }

    /**
     * The tracked flag is ignored and changed reaches the block unaltered; the library also tracks
     * the read and adds its own change bits.
     */
    @Override public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope(this);
        return result;
    }

    @Override public Object invoke(Object arg, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(arg, c, changed);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope(this);
        return result;
    }
}
