// Stands in for androidx.core AccessibilityViewCommand.ScrollToPositionArguments (only its class is used).
package unnamed;

public final class ScrollToPositionInfo {
}
