// Stands in for foundation Modifier.border's element (BorderModifierNodeElement): width in dp, brush, shape.
package unnamed;

public final class BorderElement implements UiModifier {
    public final float width;

    /**
     * Brush and shape are ignored here; the library's border draws with both.
     */
    public BorderElement(float width, Object brush, RoundedShape shape) {
        this.width = width;
    }
}
