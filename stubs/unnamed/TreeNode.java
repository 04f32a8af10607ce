// Stands in for androidx.compose.ui.node.LayoutNode: a node of the composed UI tree (policy, modifier, children, texts, handlers).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    public static final FactoryLambda CONSTRUCTOR = new FactoryLambda((byte) 0);

    /** Modifier elements that implement this are handed the node when the modifier is set. */
    public interface Attach { void attach(TreeNode node); }

    public final List<TreeNode> children = new ArrayList<>();
    public TreeNode parent;
    public Object measurePolicy;
    public UiModifier modifier = EmptyModifier.INSTANCE;
    public LocalMap localMap = LocalMap.EMPTY;
    public int compositeKeyHash;
    public TreeNodeChain nodes;
    public String text;
    public Thunk onClick;
    public Thunk onLongClick;
    public UnaryFunction onValueChange;
    public Object value;

    public TreeNode parentNode() { return parent; }

    /**
     * A null modifier becomes the empty one and Attach elements get this node; LayoutNode instead
     * turns the elements into modifier nodes in its NodeChain, which the nodes field here never
     * gets.
     */
    public void setModifier(UiModifier m) {
        modifier = m == null ? EmptyModifier.INSTANCE : m;
        modifier.forEach(e -> { if (e instanceof Attach) ((Attach) e).attach(this); });
    }

    private boolean interactive() { return onClick != null || onLongClick != null || onValueChange != null; }

    /** Texts of this node and its descendants, in order. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        collect(sb, null);
        return sb.toString().trim();
    }

    /** Appends texts in order; when nested is given, interactive descendants go there instead. */
    private void collect(StringBuilder sb, List<TreeNode> nested) {
        if (text != null && !text.isEmpty()) sb.append(text).append(' ');
        for (TreeNode c : children) {
            if (nested != null && c.interactive()) nested.add(c);
            else c.collect(sb, nested);
        }
    }

    /** First node (pre-order) whose text or value equals s; returns its nearest clickable or editable ancestor-or-self if any. */
    public TreeNode find(String s) {
        if (s.equals(text) || (value != null && s.equals(String.valueOf(value)))) {
            for (TreeNode n = this; n != null; n = n.parent) if (n.interactive()) return n;
            return this;
        }
        for (TreeNode c : children) {
            TreeNode r = c.find(s);
            if (r != null) return r;
        }
        return null;
    }

    /** One line per shown text, in order; a clickable node prints as [its texts], an editable one as {its texts: value}. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb, "");
        return sb.toString();
    }

    private void dump(StringBuilder sb, String pad) {
        if (!interactive()) {
            if (text != null && !text.isEmpty()) sb.append(pad).append(text).append('\n');
            for (TreeNode c : children) c.dump(sb, pad);
            return;
        }
        StringBuilder own = new StringBuilder();
        List<TreeNode> nested = new ArrayList<>();
        collect(own, nested);
        String t = own.toString().trim();
        sb.append(pad).append(onValueChange != null ? "{" + t + ": " + value + "}" : "[" + t + "]").append('\n');
        for (TreeNode n : nested) n.dump(sb, pad + "  ");
    }

    @Override public String toString() { return "TreeNode(" + texts() + ")"; }
}
