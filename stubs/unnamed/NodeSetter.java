// Stands in for the ComposeUiNode setters (node, value) -> Unit: kind 1 measure policy, 2 locals, 3 compound key hash, 4 modifier.
package unnamed;

import kotlin.Unit;

public final class NodeSetter implements BinaryFunction {
    public final byte kind;

    public NodeSetter(byte kind) { this.kind = kind; }

    @Override public Object invoke(Object node, Object value) {
        TreeNode n = (TreeNode) node;
        switch (kind) {
            case 1: n.measurePolicy = value; break;
            case 2: n.localMap = (LocalMap) value; break;
            case 3: n.compositeKeyHash = (Integer) value; break;
            default: n.setModifier((UiModifier) value); break;
        }
        return Unit.INSTANCE;
    }
}
