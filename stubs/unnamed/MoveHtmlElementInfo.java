// Stands in for androidx.core AccessibilityViewCommand.MoveHtmlArguments (only its class is used).
package unnamed;

public final class MoveHtmlElementInfo {
}
