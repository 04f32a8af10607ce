// Stands in for foundation Image(painter, contentDescription = null, modifier, contentScale): a node keeping its painter as value.
package unnamed;

public final class Images {
    public static void image(ThumbnailPainter painter, UiModifier modifier, Object contentScale, UiComposer c, int changed) {
        Surfaces.node(c, modifier.then(new MaterialHelpers(painter, null)), null, null);
    }
}
