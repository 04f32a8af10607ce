// Stands in for androidx.compose.ui.Modifier.Node: a node of a layout node's modifier chain.
package unnamed;

public class ChainNode implements NodeHandle {
    public ChainNode node = this;
    public ChainNode parent;
    public ChainNode child;
    public int kindSet;
    public int aggregateKindSet;
    public boolean attached;
    /** The layout node whose chain holds this node (null while detached). */
    public TreeNode layoutNode;
}
