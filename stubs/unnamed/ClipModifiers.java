// Stands in for androidx.compose.ui.draw.ClipKt (Modifier.clip / clipToBounds).
package unnamed;

/**
 * Each method only appends a named element, while Compose's clip applies a graphics layer with
 * clipping on.
 */
public final class ClipModifiers {
    public static UiModifier clip(UiModifier modifier, Object shape) {
        return modifier.then(new ModifierUtils.Element("clip", shape));
    }

    public static UiModifier clipToBounds(UiModifier modifier) {
        return modifier.then(new ModifierUtils.Element("clipToBounds"));
    }
}
