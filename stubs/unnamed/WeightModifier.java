// Stands in for androidx.compose.foundation.layout.LayoutWeightElement.
package unnamed;

public final class WeightModifier extends ModifierUtils.Element {
    public WeightModifier(float weight, boolean fill) { super("weight", weight, fill); }
}
