// Stands in for the bring-into-view spec handed through PagerNode (6th argument); only its identity (equals/hashCode) is used.
package unnamed;

public class Insets {
}
