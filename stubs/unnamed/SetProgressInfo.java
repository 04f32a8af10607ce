// Stands in for androidx.core AccessibilityViewCommand.SetProgressArguments (only its class is used).
package unnamed;

public final class SetProgressInfo {
}
