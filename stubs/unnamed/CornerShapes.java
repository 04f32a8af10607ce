// Stands in for foundation RoundedCornerShape(dp) and CircleShape.
package unnamed;

public final class CornerShapes {
    public static final RoundedShape CIRCLE = new RoundedShape(50f, true);

    public static RoundedShape rounded(float dp) { return new RoundedShape(dp, false); }
}
