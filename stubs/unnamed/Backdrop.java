// Stands in for the screen's root container (a material3 Surface/Scaffold with container and content colours).
package unnamed;

public final class Backdrop {
    /** show(modifier, containerColor, contentColor, shape, content): a node holding content, called as (composer, changed). */
    public static void show(Object modifier, long containerColor, long contentColor, Object shape, Object content, UiComposer c, int changed) {
        // Colours and shape are dropped here, unlike the material3 container, which paints the
        // container colour and provides the content colour to its content.
        Surfaces.node(c, modifier, content, null);
    }
}
