// Stands in for the scrollable state handed through PagerNode (5th argument); only its identity (equals/hashCode) is used.
package unnamed;

public class Orientation {
}
