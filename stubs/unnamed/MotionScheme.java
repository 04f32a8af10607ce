// Stands in for the motion spec handed through PagerNode (3rd argument); only its identity (equals/hashCode) is used.
package unnamed;

public class MotionScheme {
}
