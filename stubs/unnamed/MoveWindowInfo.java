// Stands in for androidx.core AccessibilityViewCommand.MoveWindowArguments (only its class is used).
package unnamed;

public final class MoveWindowInfo {
}
