// Stands in for a foundation ModifierNodeElement built by DownloadUi.withConfiguredElement (state, mode, options, enabled).
package unnamed;

public final class ConfiguredElement implements UiModifier {
    public final ElementState state;

    /**
     * Keeps only state; mode, options and enabled are dropped.
     */
    public ConfiguredElement(ElementState state, ElementMode mode, ElementOptions options, boolean enabled) {
        this.state = state;
    }
}
