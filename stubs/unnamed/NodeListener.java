// Stands in for a layout-aware Modifier.Node interface (layout direction changes).
package unnamed;

public interface NodeListener {
    void onDirectionChanged();
}
