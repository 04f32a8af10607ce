// Stands in for the fling behaviour handed through PagerNode (2nd argument); only its identity (equals/hashCode) is used.
package unnamed;

public class Density {
}
