// Stands in for R8-outlined stdlib throw helpers (index, unsupported, when-branch, illegal state).
package unnamed;

public final class ThrowHelpers {
    public static void throwIndexOutOfBounds(String message) { throw new IndexOutOfBoundsException(message); }

    public static void failUnsupported() { throw new UnsupportedOperationException(); }

    public static void noWhenBranchMatched() { throw new kotlin.NoWhenBranchMatchedException(); }

    public static void illegalState(Object value, String prefix) { throw new IllegalStateException(prefix + value); }
}
