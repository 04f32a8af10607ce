// Stands in for androidx.core AccessibilityNodeInfoCompat's API-34 helper.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class Api34Actions {
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
