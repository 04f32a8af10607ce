/*
 * Creates its shared constants once, at class load: CubicCurve values built from four float
 * parameters each, and a SharedCallbacks built with 12.
 */
package unnamed;

public abstract class StatusColors {
    public static final CubicCurve PRIMARY;
    public static final CubicCurve PRIMARY_DARK;
    public static final SharedCallbacks INDICATOR;

    static {
        CubicCurve primary = new CubicCurve(0.4f, 0.0f, 0.2f, 1.0f);
        PRIMARY = primary;
        new CubicCurve(0.0f, 0.0f, 0.2f, 1.0f);
        PRIMARY_DARK = new CubicCurve(0.4f, 0.0f, 1.0f, 1.0f);
        INDICATOR = new SharedCallbacks((byte) 12);
    }
}
