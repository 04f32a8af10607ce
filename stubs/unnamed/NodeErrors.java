// Stands in for androidx.compose.ui.internal.InlineClassHelper's throwIllegalStateException.
package unnamed;

public final class NodeErrors {
    public static void illegalState(String message) { throw new IllegalStateException(message); }
}
