// Stands in for androidx.core AccessibilityActionCompat.getActionSymbolicName (via the platform's own names).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ActionNames {
    /** "ACTION_CLICK", ... or "ACTION_UNKNOWN"; read from AccessibilityAction.toString(): "AccessibilityAction: NAME - label". */
    public static String symbolicName(int actionId) {
        String s = new AccessibilityNodeInfo.AccessibilityAction(actionId, null).toString();
        return s.substring(s.indexOf(' ') + 1, s.lastIndexOf(" - "));
    }
}
