// Stands in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics. The properties block runs at once on a
// java.util.Map (the SemanticsPropertyReceiver stand-in), and the map is kept in the element.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Semantics {
    public static UiModifier semantics(UiModifier m, boolean mergeDescendants, UnaryFunction properties) {
        Map<String, Object> receiver = new HashMap<>();
        properties.invoke(receiver);
        return m.then(new ModifierUtils.Element("semantics", mergeDescendants, receiver));
    }
}
