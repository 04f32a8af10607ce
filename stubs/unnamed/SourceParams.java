// Stands in for the magnifier source-centre lambda of OverlayElement, passed through; only its identity (equals/hashCode) is used.
package unnamed;

public class SourceParams {
}
