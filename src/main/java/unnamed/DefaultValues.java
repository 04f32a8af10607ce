/*
 * Holds one shared padding constant, set to 0 when the class loads.
 */
package unnamed;

public abstract class DefaultValues extends BaseValues {
    public static final int DEFAULT_PADDING;

    static {
        DEFAULT_PADDING = 0;
    }
}
