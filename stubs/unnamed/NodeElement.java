// Stands in for androidx.compose.ui.node.ModifierNodeElement: a modifier element that creates and updates its node.
package unnamed;

public abstract class NodeElement implements UiModifier {
    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}
