// Stands in for androidx.compose.ui.node.DelegatingNode, the base of PagerLayoutNode; here it is a TreeNode (the node type).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class LayoutNode extends TreeNode {
    public boolean attached;
    public final List<Object> delegates = new ArrayList<>();

    /** delegate(node): the delegate shares this node's attach state. */
    public Object attachNode(Object delegate) {
        delegates.add(delegate);
        if (attached && delegate instanceof LayoutNode) ((LayoutNode) delegate).setAttached(true);
        return delegate;
    }

    /** undelegate(node). */
    public void detachNode(Object delegate) {
        if (delegates.remove(delegate) && delegate instanceof LayoutNode) ((LayoutNode) delegate).setAttached(false);
    }

    public void setAttached(boolean value) {
        if (attached == value) return;
        attached = value;
        if (value) onAttach(); else onDetach();
        for (Object d : new ArrayList<>(delegates)) if (d instanceof LayoutNode) ((LayoutNode) d).setAttached(value);
    }

    /** Hook run when the node attaches (subclasses override). */
    public void onAttach() { }

    /** Hook run when the node detaches (subclasses override). */
    public void onDetach() { }

    /** shouldAutoInvalidate. */
    public boolean isOverscrollEnabled() { return true; }
}
