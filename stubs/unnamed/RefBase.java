// Stands in for androidx.compose.ui.graphics.Outline (bounds as a Rect).
package unnamed;

public abstract class RefBase {
    public abstract Snapshot toSnapshot();
}
