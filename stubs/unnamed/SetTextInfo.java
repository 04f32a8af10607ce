// Stands in for androidx.core AccessibilityViewCommand.SetTextArguments (only its class is used).
package unnamed;

public final class SetTextInfo {
}
