// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier: expands composed { } elements.
package unnamed;

public final class Materializer {
    /** A modifier element built by composition (Modifier.composed): compose(composer) gives the real modifier. */
    public interface Composed { UiModifier compose(UiComposer composer); }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        boolean[] any = {false};
        modifier.forEach(e -> any[0] |= e instanceof Composed);
        if (!any[0]) return modifier;
        composer.startReplaceGroup(1219399079);
        UiModifier[] out = {EmptyModifier.INSTANCE};
        modifier.forEach(e -> out[0] = out[0].then(e instanceof Composed ? materialize(composer, ((Composed) e).compose(composer)) : e));
        composer.endGroup(false);
        return out[0];
    }
}
