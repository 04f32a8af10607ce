// Stands in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode/ObserverModifierNode (key changes).
package unnamed;

public interface LocalReceiver {
    void onKeyChanged();
}
