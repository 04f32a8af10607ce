// Stands in for the state (1st property) of ConfiguredElement; only its identity (equals/hashCode) is used.
package unnamed;

public class ElementState {
}
