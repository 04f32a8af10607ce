// Stands in for foundation MagnifierStyle.Default.
package unnamed;

public final class OverlayDefaults {
    public static final OverlayStyle DEFAULT = new OverlayStyle();
}
