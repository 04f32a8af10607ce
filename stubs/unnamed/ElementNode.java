// Stands in for androidx.compose.ui.Modifier.Node as created by a ModifierNodeElement.
package unnamed;

public class ElementNode extends ChainNode {
}
