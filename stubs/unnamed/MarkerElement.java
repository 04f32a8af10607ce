// Stands in for an (unclear) argument-less ModifierNodeElement built by DownloadUi.withMarkerElement.
package unnamed;

public final class MarkerElement extends ModifierUtils.Element {
    public MarkerElement() { super("marker"); }
}
