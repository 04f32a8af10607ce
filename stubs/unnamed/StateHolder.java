// Stands in for a drag state (DraggableState) / a text-field colours argument, passed through; only its identity (equals/hashCode) is used.
package unnamed;

public class StateHolder {
}
