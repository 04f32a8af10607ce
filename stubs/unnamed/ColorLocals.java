// Stands in for material3 LocalContentColor (default: the light scheme's OnSurface).
package unnamed;

public final class ColorLocals {
    /**
     * The library's default content colour here is black, not the light scheme's OnSurface.
     */
    public static final LocalKey contentColor = LocalKey.of(() -> new ColorHolder(ColorToken.OnSurface.light));
}
