// Stands in for androidx.compose.ui.graphics.RectangleShape.
package unnamed;

public final class RectShape implements ShapeSet {
}
