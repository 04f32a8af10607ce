// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion: holder of the node constructor.
package unnamed;

public final class NodeFactory {
    public static final FactoryLambda COMPANION = TreeNode.CONSTRUCTOR;
}
