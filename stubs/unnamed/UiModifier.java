// Stands in for androidx.compose.ui.Modifier: a chain of elements, walked leaf by leaf.
package unnamed;

import java.util.function.Consumer;

public interface UiModifier {
    default UiModifier then(UiModifier other) {
        if (other == null || other == EmptyModifier.INSTANCE) return this;
        UiModifier outer = this;
        // Identity equality, unlike CombinedModifier's outer-and-inner comparison.
        return new UiModifier() {
            @Override public void forEach(Consumer<UiModifier> leafAction) { outer.forEach(leafAction); other.forEach(leafAction); }
        };
    }

    default void forEach(Consumer<UiModifier> leafAction) { leafAction.accept(this); }
}
