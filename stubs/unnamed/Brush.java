// Stands in for the modifier-typed argument that ComposeActionWrapper hands to IconDrawing.icon (a Modifier).
package unnamed;

public interface Brush extends UiModifier {
}
