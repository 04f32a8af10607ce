// Stands in for material3 BottomSheetDefaults (its DragHandle(modifier, width, height, shape, color)): the handle is an empty node.
package unnamed;

public final class ShaderPainter {
    public void paint(Object modifier, float width, float height, Object shape, long color, UiComposer c, int changed) {
        // Width, height, shape and colour are ignored.
        Surfaces.node(c, modifier, null, null);
    }
}
