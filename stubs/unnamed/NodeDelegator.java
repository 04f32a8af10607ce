// Stands in for androidx.compose.ui.node.DelegatingNode (as seen from the node chain).
package unnamed;

public class NodeDelegator extends ChainNode {
    public ChainNode firstDelegate;
}
