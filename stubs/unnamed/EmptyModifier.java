// Stands in for the empty androidx.compose.ui.Modifier (the Modifier companion): the neutral element of then().
package unnamed;

import java.util.function.Consumer;

public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override public UiModifier then(UiModifier other) { return other == null ? this : other; }

    @Override public void forEach(Consumer<UiModifier> leafAction) { /* the empty modifier has no elements */ }

    @Override public String toString() { return "Modifier"; }
}
