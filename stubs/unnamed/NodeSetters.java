// Stands in for the ComposeUiNode.Companion setters and the androidx.compose.ui.Alignment constants used by the layouts.
package unnamed;

public final class NodeSetters {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter((byte) 1);
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter((byte) 2);
    public static final NodeSetter SET_COMPOSITE_KEY = new NodeSetter((byte) 3);
    public static final NodeSetter SET_MODIFIER = new NodeSetter((byte) 4);

    /** An alignment known by name (measuring is not rebuilt, the layouts only keep it). */
    public static final class Named implements VerticalAlignment, HorizontalAlignment {
        public final String name;

        Named(String name) { this.name = name; }

        @Override public String toString() { return name; }
    }

    public static final Named CENTER_VERTICALLY = new Named("CenterVertically");
    public static final Named START_ALIGNMENT = new Named("Start");
    public static final Named CENTER_HORIZONTALLY = new Named("CenterHorizontally");
    public static final Named CENTER = new Named("Center");
    public static final Named DEFAULT_BOX_ALIGNMENT = new Named("TopStart");
}
