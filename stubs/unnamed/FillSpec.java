// Stands in for androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxSize).
package unnamed;

public final class FillSpec extends ModifierUtils.Element {
    public FillSpec(String direction, float fraction) { super("fill", direction, fraction); }
}
