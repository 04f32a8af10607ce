// Stands in for androidx.compose.material3.Icon (IconKt.Icon with a Painter): a node whose text is the content description.
package unnamed;

public final class IconDrawing {
    public static void icon(Object painter, String contentDescription, Object modifier, long tint, UiComposer c, int changed, int defaults) {
        UiModifier m = Surfaces.mod(modifier);
        Surfaces.node(c, contentDescription == null ? m : m.then(new Texts(contentDescription)), null, null);
    }
}
