// Stands in for androidx.compose.ui.node.NodeChain: the head and tail of a layout node's modifier-node chain.
package unnamed;

public final class TreeNodeChain {
    public ChainNode head = new ChainNode();
    public ChainNode tail = head;
}
