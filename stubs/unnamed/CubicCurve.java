// Stands in for animation-core CubicBezierEasing(a, b, c, d): the control points of the curve.
package unnamed;

/**
 * Holds the control points only; unlike CubicBezierEasing, it cannot transform a fraction.
 */
public final class CubicCurve {
    public final float a, b, c, d;

    public CubicCurve(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
