// Stands in for androidx.compose.runtime.SnapshotStateKt: mutableStateOf and rememberUpdatedState.
package unnamed;

public final class StateHelpers {
    /**
     * No equality policy argument, unlike Compose's mutableStateOf.
     */
    public static MutableState mutableStateOf(Object value) { return new MutableState(value); }

    public static MutableState rememberUpdatedState(Object value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == Composers.EMPTY) {
            state = new MutableState(value);
            composer.updateRememberedValue(state);
        }
        ((MutableState) state).setValue(value);
        return (MutableState) state;
    }
}
