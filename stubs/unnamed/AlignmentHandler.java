// Stands in for the platform-magnifier factory of OverlayElement, passed through; only its identity (equals/hashCode) is used.
package unnamed;

public class AlignmentHandler {
}
