// Mixed holder. App logic: formatBytes, formatDuration. Stands in for Compose UI helpers: validateMinMaxLines,
// requireLayoutNode, MutableVector pop and requireCoordinator.
package unnamed;

import java.util.Locale;

public final class SupportFunctions {
    /** Human-readable size, e.g. 512 B, 1.5 KB, 1.5 MB. */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB", "PB", "EB"};
        double v = bytes / 1024.0;
        int u = 0;
        while (v >= 1024 && u < units.length - 1) { v /= 1024; u++; }
        return String.format(Locale.US, "%.1f %s", v, units[u]);
    }

    /** Time left in seconds as a short text ("45s", "3m 20s", "2h 5m"); "" when there is no meaningful ETA. */
    public static String formatDuration(long seconds) {
        if (seconds <= 0 || seconds >= 100L * 3600) return "";
        if (seconds < 60) return seconds + "s";
        if (seconds < 3600) return seconds / 60 + "m " + seconds % 60 + "s";
        return seconds / 3600 + "h " + seconds % 3600 / 60 + "m";
    }

    public static void validateLineLimits(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0 || minLines > maxLines)
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero, and minLines must be <= maxLines");
    }

    public static TreeNode requireLayoutNode(NodeHandle node) {
        TreeNode layoutNode = ((ChainNode) node).node.layoutNode;
        if (layoutNode == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return layoutNode;
    }

    public static Coordinates requireCoordinator(NodeHandle node) { return new Coordinates(requireLayoutNode(node)); }

    public static ChainNode popNode(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : (ChainNode) stack.removeAt(stack.size - 1);
    }
}
