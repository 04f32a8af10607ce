// Stands in for the Painter-typed argument that ComposeActionWrapper hands to IconDrawing.icon.
package unnamed;

public interface ComposeOwner {
}
