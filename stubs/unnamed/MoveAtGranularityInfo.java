// Stands in for androidx.core AccessibilityViewCommand.MoveAtGranularityArguments (only its class is used).
package unnamed;

public final class MoveAtGranularityInfo {
}
