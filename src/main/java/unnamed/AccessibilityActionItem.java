/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with its integer action id,
 * and when the class loads it builds one item per standard action id, keeping eight of them as
 * public constants. Each item either receives an existing platform action or, when given null,
 * gets a new AccessibilityAction made from the id and label, so platformAction is set in every
 * instance. Actions the running SDK lacks are passed as null by the SDK_INT checks and so fall
 * back to that built action. Equality, hashing and the text form all go through platformAction,
 * and actionId is used only to look up a symbolic name for toString.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionItem {
    /**
     * These eight constants are the only items from the static block that can be reached from
     * outside it.
     */
    public static final AccessibilityActionItem accessibilityFocus;
    public static final AccessibilityActionItem clearAccessibilityFocus;
    public static final AccessibilityActionItem scrollForward;
    public static final AccessibilityActionItem scrollBackward;
    public static final AccessibilityActionItem scrollUp;
    public static final AccessibilityActionItem scrollLeft;
    public static final AccessibilityActionItem scrollDown;
    public static final AccessibilityActionItem scrollRight;
    /**
     * Never null after construction, because the constructor builds one from actionId and label
     * when none is passed. It is typed as Object, but toString casts it to AccessibilityAction.
     */
    public final Object platformAction;
    /**
     * Read only for the symbolic name in toString; equals and hashCode ignore it.
     */
    public final int actionId;

    static {
        // Ids 1 through 2097152 double at each step, one bit per standard platform action. With a
        // null platform action, each of these gets an AccessibilityAction built from that id and a
        // null label.
        new AccessibilityActionItem(null, 1, null, null);
        new AccessibilityActionItem(null, 2, null, null);
        new AccessibilityActionItem(null, 4, null, null);
        new AccessibilityActionItem(null, 8, null, null);
        new AccessibilityActionItem(null, 16, null, null);
        new AccessibilityActionItem(null, 32, null, null);
        accessibilityFocus = new AccessibilityActionItem(null, 64, null, null);
        clearAccessibilityFocus = new AccessibilityActionItem(null, 128, null, null);
        new AccessibilityActionItem(null, 256, null, MoveAtGranularityInfo.class);
        new AccessibilityActionItem(null, 512, null, MoveAtGranularityInfo.class);
        new AccessibilityActionItem(null, 1024, null, MoveHtmlElementInfo.class);
        new AccessibilityActionItem(null, 2048, null, MoveHtmlElementInfo.class);
        scrollForward = new AccessibilityActionItem(null, 4096, null, null);
        scrollBackward = new AccessibilityActionItem(null, 8192, null, null);
        new AccessibilityActionItem(null, 16384, null, null);
        new AccessibilityActionItem(null, 32768, null, null);
        new AccessibilityActionItem(null, 65536, null, null);
        new AccessibilityActionItem(null, 131072, null, SetSelectionInfo.class);
        new AccessibilityActionItem(null, 262144, null, null);
        new AccessibilityActionItem(null, 524288, null, null);
        new AccessibilityActionItem(null, 1048576, null, null);
        new AccessibilityActionItem(null, 2097152, null, SetTextInfo.class);
        // From here on, ids come from android.R.id and the platform supplies its own ready-made
        // AccessibilityAction constant.
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionInfo.class);
        scrollUp = new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null);
        scrollLeft = new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null);
        scrollDown = new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null);
        scrollRight = new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP,
                android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN,
                android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT,
                android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT,
                android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, SetProgressInfo.class);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                android.R.id.accessibilityActionMoveWindow, null, MoveWindowInfo.class);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP,
                android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionItem(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP,
                android.R.id.accessibilityActionHideTooltip, null, null);
        // Each SDK_INT check passes null below its level. For example, on SDK 29
        // ACTION_PRESS_AND_HOLD is not used, and the constructor builds an AccessibilityAction
        // from android.R.id.accessibilityActionPressAndHold instead.
        int sdkInt = Build.VERSION.SDK_INT;
        new AccessibilityActionItem(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionItem(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionItem(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionItem(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionItem(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionItem(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // Api34Actions.scrollInDirection() is called only at SDK 34 or above, so lower levels
        // never reach it.
        new AccessibilityActionItem(sdkInt >= 34 ? Api34Actions.scrollInDirection() : null,
                android.R.id.accessibilityActionScrollInDirection, null, null);
        int sdkLevel = SdkLevels.level;
        // API-36 SDK_INT_FULL/ACTION_SET_EXTENDED_SELECTION are absent from android-all 35, where this test is false.
        new AccessibilityActionItem(null, 16908383, null, null);
    }

    /**
     * Convenience form for a custom action: no platform action is passed, so one is built from
     * actionId and label.
     */
    public AccessibilityActionItem(int actionId, String label) {
        this(null, actionId, label, null);
    }

    /**
     * A non-null platformAction is stored as given and label is then ignored; label matters only
     * when a new AccessibilityAction has to be built.
     */
    public AccessibilityActionItem(Object platformAction, int actionId, String label, Class actionInfo) {
        this.actionId = actionId;
        // Without a given platform action, one is built from the id and label
        if (platformAction == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
            return;
        }
        this.platformAction = platformAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionItem)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionItem) obj).platformAction;
        if (this.platformAction == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!this.platformAction.equals(otherAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only platformAction so it agrees with equals, with 0 standing for a null action.
        return this.platformAction != null ? this.platformAction.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AccessibilityActionCompat: ");
        // When ActionNames.symbolicName reports ACTION_UNKNOWN, the platform action's label
        // replaces the name if the label is non-null. For example, an id with no symbolic name and
        // the label Share gives AccessibilityActionCompat: Share. This path casts platformAction
        // to AccessibilityAction, so an item built with any other object type throws
        // ClassCastException here.
        String str = ActionNames.symbolicName(this.actionId);
        if (str.equals("ACTION_UNKNOWN")) {
            Object obj = this.platformAction;
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                str = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        return stringBuilder.append(str).toString();
    }
}
