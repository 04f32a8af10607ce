// Stands in for the mode (2nd property) of ConfiguredElement; only its identity (equals/hashCode) is used.
package unnamed;

public class ElementMode {
}
