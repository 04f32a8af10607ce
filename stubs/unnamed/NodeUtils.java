// Stands in for androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode (as read for its density).
package unnamed;

public final class NodeUtils {
    public static Coordinates requireLayout(Object node) { return new Coordinates(node); }
}
