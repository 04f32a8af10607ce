/*
 * Writes the captured selected flag under the "selected" key of the semantics map it is given. The
 * kind argument is not kept.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

// Kind 0: DownloadRow's semantics; marks the row selected or not.
public final class SelectionSemantics implements UnaryFunction {
    public final boolean selected;

    public SelectionSemantics(byte kind, boolean selected) {
        this.selected = selected;
    }

    @Override
    public Object invoke(Object receiver) {
        ((Map<String, Object>) receiver).put("selected", selected);
        return Unit.INSTANCE;
    }
}
