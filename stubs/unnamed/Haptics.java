// Stands in for androidx.compose.ui.hapticfeedback.HapticFeedback (the value of LocalHapticFeedback).
package unnamed;

public interface Haptics {
    /** Gives the feedback of this HapticFeedbackConstants type on the device (the hosting view's performHapticFeedback). */
    void performHapticFeedback(int type);
}
