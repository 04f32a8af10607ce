// Stands in for the drag-started callback of the drag element, passed through; only its identity (equals/hashCode) is used.
package unnamed;

public class InteractionSpec {
}
