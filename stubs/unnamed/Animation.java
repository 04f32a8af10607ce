// Stands in for a delegatable androidx.compose.ui.Modifier.Node (an animation/overscroll node attached by PagerLayoutNode).
package unnamed;

public class Animation extends ChainNode {
}
