// Stands in for androidx.compose.ui.hapticfeedback.HapticFeedback (the value of LocalHapticFeedback).
package unnamed;

public interface Haptics {
}
