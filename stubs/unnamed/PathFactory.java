// Stands in for androidx.compose.ui.graphics.AndroidPath_androidKt.Path().
package unnamed;

public final class PathFactory {
    public static PathData create() { return new PathData(); }
}
