// Stands in for several R8-merged Compose holders: padding/background/drawBehind modifiers, RectangleShape,
// currentValueOf/requireLayoutNode of Modifier.Node, and the M3 dialog tokens.
package unnamed;

import java.util.Arrays;

public final class ModifierUtils {
    public static final RectShape RECTANGLE_SHAPE = new RectShape();
    // M3 AlertDialog tokens (DialogTokens): container shape and colours.
    public static final ShapeToken SHAPE_TOKEN = ShapeToken.CornerFull;
    public static final ColorToken CONTAINER_COLOR_TOKEN = ColorToken.SurfaceContainerHighest;
    public static final ColorToken ICON_COLOR_TOKEN = ColorToken.Primary;
    public static final ColorToken TITLE_COLOR_TOKEN = ColorToken.OnSurface;
    public static final ColorToken TEXT_COLOR_TOKEN = ColorToken.OnSurface;

    /** A plain modifier element: its name and values are kept; drawing and measuring are not rebuilt. */
    public static class Element implements UiModifier {
        public final String name;
        public final Object[] values;

        public Element(String name, Object... values) {
            this.name = name;
            this.values = values;
        }

        @Override public boolean equals(Object o) {
            return o instanceof Element && ((Element) o).name.equals(name) && Arrays.equals(((Element) o).values, values);
        }

        @Override public int hashCode() { return name.hashCode() * 31 + Arrays.hashCode(values); }

        @Override public String toString() { return name + Arrays.toString(values); }
    }

    /** currentValueOf(local): the value in the locals of the node's layout node (the local's default when it has none). */
    public static Object getLocalValue(Object node, LocalKey key) {
        // Compose's currentValueOf throws on a detached node, but this stub makes no attach check
        // and falls back to the key's default when the node has no locals.
        TreeNode n = node instanceof ChainNode ? ((ChainNode) node).node.layoutNode : node instanceof TreeNode ? (TreeNode) node : null;
        return (n != null && n.localMap != null ? n.localMap : LocalMap.EMPTY).read(key);
    }

    public static Coordinates getLayoutInfo(Object node) { return new Coordinates(node); }

    /** Modifier.padding(start, top, end, bottom) with the $default mask (a set bit means 0.dp). */
    public static UiModifier paddingWithDefaults(UiModifier m, float start, float top, float end, float bottom, int mask) {
        // Negative values are kept, while Compose's padding throws IllegalArgumentException for
        // them.
        return m.then(new Element("padding", (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    public static UiModifier paddingSymmetric(UiModifier m, float horizontal, float vertical) {
        return m.then(new Element("padding", horizontal, vertical, horizontal, vertical));
    }

    public static UiModifier paddingSymmetricDefault(UiModifier m, float horizontal, float vertical, int mask) {
        return paddingSymmetric(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** PaddingValues(bottom = value) with the $default mask of the other sides. */
    public static PaddingSpec paddingValues(int mask, float value) { return new PaddingSpec(0f, 0f, 0f, value); }

    public static UiModifier background(UiModifier m, long color, Object shape) {
        return m.then(new Element("background", color, shape));
    }

    public static UiModifier drawBehind(UiModifier m, UnaryFunction onDraw) {
        return m.then(new Element("drawBehind", onDraw));
    }
}
