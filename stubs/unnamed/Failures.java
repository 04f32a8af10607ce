// Stands in for R8-merged throw helpers: profileinstaller's parse error and kotlin's require failure.
package unnamed;

public final class Failures {
    public static void profileError(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
