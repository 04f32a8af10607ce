// Stands in for androidx.compose.material3.Surface (SurfaceKt.Surface); also the stand-in's shared node/slot helpers.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Surfaces {
    /** The ColumnScope/RowScope receiver handed to (scope, composer, changed) slots. */
    public static final ContentScope SCOPE = new ContentScope() {};

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content): a node holding its content. */
    public static void surface(UiModifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, UiComposer c, int changed, int defaults) {
        // Shape, colours, elevations and border are ignored, and no content colour reaches the
        // content, unlike material3 Surface.
        node(c, modifier, content, null);
    }

    /** Emits one node with the modifier and composes content (a slot, see slot) as its children. */
    public static void node(UiComposer c, Object modifier, Object content, Object scope) {
        open(c, null, mod(modifier));
        slot(content, scope, c);
        c.endGroup(true);
    }

    /** Opens a node with the measure policy and modifier, as the first commit's inlined layouts do; close with endGroup(true). */
    public static void open(UiComposer c, Object policy, UiModifier modifier) {
        int keyHash = Long.hashCode(c.compoundKey);
        LocalMap localMap = c.localMap();
        UiModifier materialized = Materializer.materialize(c, modifier);
        c.startNode();
        if (c.inserting) c.createNode(TreeNode.CONSTRUCTOR); else c.useNode();
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, c, policy);
        NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, c, localMap);
        NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY, c, keyHash);
        NodeUpdater.applyPending(c);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, c, materialized);
    }

    /** Composes a slot: a Runnable, a (composer, changed) lambda, or a (scope, composer, changed) lambda, chosen by the block's arity. */
    public static void slot(Object content, Object scope, UiComposer c) {
        if (content == null) return;
        if (content instanceof Runnable) { ((Runnable) content).run(); return; }
        Object f = content instanceof ComposableLambda ? ((ComposableLambda) content).block : content;
        if (f instanceof Function3 && !(f instanceof Function2)) ((Function3) content).invoke(scope == null ? SCOPE : scope, c, 0);
        else ((Function2) content).invoke(c, 0);
    }

    /** A nullable modifier argument as a modifier. */
    public static UiModifier mod(Object modifier) { return modifier instanceof UiModifier ? (UiModifier) modifier : EmptyModifier.INSTANCE; }
}
