// Stands in for the content-padding argument of a text-field decoration box, passed through; only its identity (equals/hashCode) is used.
package unnamed;

public class ChangeTracker {
}
