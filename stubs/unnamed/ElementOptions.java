// Stands in for the options (3rd property) of ConfiguredElement; only its identity (equals/hashCode) is used.
package unnamed;

public class ElementOptions {
}
