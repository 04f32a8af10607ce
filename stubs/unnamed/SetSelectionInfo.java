// Stands in for androidx.core AccessibilityViewCommand.SetSelectionArguments (only its class is used).
package unnamed;

public final class SetSelectionInfo {
}
