// Stands in for an (unclear) ModifierNodeElement built by DownloadUi.withInfoElement.
package unnamed;

public final class InfoElement extends ModifierUtils.Element {
    public InfoElement(InfoSource source) { super("info", source); }
}
