/*
 * Static helpers with no state beyond the five content constants, which are built once when the
 * class loads.
 */
package unnamed;

// The row trailing buttons' icons and the empty state's "Clear filter" label; combined click handling; a hash search.
public final class InteractionHelpers {
    public static final ComposableLambda ACTIVE_ACTION_CONTENT = new ComposableLambda(-1211360617, false, new ToolbarActions((byte) 12));
    public static final ComposableLambda PAUSED_ACTION_CONTENT = new ComposableLambda(1733434583, false, new ToolbarActions((byte) 17));
    public static final ComposableLambda COMPLETED_ACTION_CONTENT = new ComposableLambda(-1488102506, false, new ToolbarActions((byte) 16));
    public static final ComposableLambda FAILED_ACTION_CONTENT = new ComposableLambda(1046585302, false, new ToolbarActions((byte) 11));
    public static final ComposableLambda CLEAR_FILTER_CONTENT = new ComposableLambda(-96613018, false, new SlotContent((byte) 9));

    // Click and long click on one element: the node it lands on gets both handlers.
    public static UiModifier combinedClickable(UiModifier modifier, Thunk onLongClick, Thunk onClick) {
        // Takes the long-click handler before the click handler, while Clicks stores them the
        // other way round. The earlier modifier chain is kept in front.
        return modifier.then(new Clicks(onClick, onLongClick));
    }

    static final class Clicks implements UiModifier, TreeNode.Attach {
        final Thunk onClick, onLongClick;

        Clicks(Thunk onClick, Thunk onLongClick) {
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }

        @Override
        public void attach(TreeNode node) {
            // Writes both handlers straight onto the node, replacing whatever it had, even with
            // null.
            node.onClick = onClick;
            node.onLongClick = onLongClick;
        }
    }

    // Index of hash among the first size sorted hashes, or -(insertion point + 1).
    public static int binarySearch(int[] hashes, int size, int hash) {
        // Halves [low, high] over the first size entries only. The unsigned shift keeps mid
        // correct even if low + high overflows. For [3, 7, 9] and 8: mid 1 gives low 2, then mid 2
        // gives high 1, so it returns -3 (insertion point 2). A size of 0 returns -1.
        int low = 0, high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = hashes[mid];
            if (value < hash) low = mid + 1;
            else if (value > hash) high = mid - 1;
            else return mid;
        }
        return -(low + 1);
    }
}
