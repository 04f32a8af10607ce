// Stands in for androidx.compose.foundation.layout.SizeKt (width, height, size, fillMaxWidth, fillMaxSize).
package unnamed;

public final class SizeModifiers {
    public static final FillSpec FILL_WIDTH = new FillSpec("width", 1f);
    public static final FillSpec FILL_SIZE = new FillSpec("size", 1f);

    public static UiModifier width(UiModifier m, float width) { return m.then(new ModifierUtils.Element("width", width)); }

    public static UiModifier height(UiModifier m, float height) { return m.then(new ModifierUtils.Element("height", height)); }

    /**
     * Takes no receiver modifier, unlike Modifier.size, so it starts a chain.
     */
    public static UiModifier size(float size) { return new ModifierUtils.Element("size", size, size); }
}
