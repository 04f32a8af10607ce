// Stands in for androidx.compose.ui.Modifier.Node as a base class, with ObserverModifierNode's observeReads.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Unlike observeReads, post runs the block once and tracks no reads.
 */
public abstract class Node {
    /** observeReads(block): the stand-in runs the block at once. */
    public static void post(Object node, Function0<?> block) { block.invoke(); }
}
