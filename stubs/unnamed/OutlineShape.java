// Stands in for the magnifier shape argument of OverlayElement, passed through; only its identity (equals/hashCode) is used.
package unnamed;

public class OutlineShape {
}
