// Stands in for foundation LocalOverscrollFactory (default: no overscroll factory).
package unnamed;

public final class LocalKeys {
    /**
     * The default here is null, whereas Compose foundation defaults to the platform's overscroll
     * factory.
     */
    public static final LocalKey CURRENT_KEY = LocalKey.of(() -> null);
}
