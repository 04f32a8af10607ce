// Stands in for the interaction source argument of a text-field decoration box, passed through; only its identity (equals/hashCode) is used.
package unnamed;

public class FormatPolicy {
}
