// Stands in for material3 ShapeKeyTokens.value (the theme's shape for a token).
package unnamed;

public final class ShapeTheme {
    public static ShapeSet shapeFor(ShapeToken token, UiComposer c) {
        return token.corner < 0 ? CornerShapes.CIRCLE : CornerShapes.rounded(token.corner);
    }
}
