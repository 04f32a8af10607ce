// Stands in for material3 LocalTextStyle (default: the baseline styles, whose title is titleLarge).
package unnamed;

public final class TextStyleLocals {
    public static final LocalKey CURRENT = LocalKey.of(() -> new TextStyles() {});
}
