// Stands in for the interaction source of the drag element, passed through; only its identity (equals/hashCode) is used.
package unnamed;

public class BorderSpec {
}
