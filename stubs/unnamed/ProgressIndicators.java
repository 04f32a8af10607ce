// Stands in for material3 LinearProgressIndicator (determinate and indeterminate): a node whose value is the progress (null if indeterminate).
package unnamed;

public final class ProgressIndicators {
    public static void linearProgress(Thunk progress, UiModifier modifier, long color, long trackColor, int strokeCap, float gap, UnaryFunction drawStopIndicator, UiComposer c, int changed) {
        // Draws no bar and ignores colors, cap, gap and stop indicator, unlike
        // LinearProgressIndicator.
        Surfaces.node(c, modifier.then(new MaterialHelpers(progress.invoke(), null)), null, null);
    }

    public static void indeterminateProgress(UiModifier modifier, long color, long trackColor, int strokeCap, float gap, UiComposer c, int changed) {
        Surfaces.node(c, modifier, null, null);
    }
}
