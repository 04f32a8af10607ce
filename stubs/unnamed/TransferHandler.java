// Stands in for an R8-merged holder: a Density placeholder (NONE) and the member composable of a
// TextFieldDefaults-style object (DecorationBox), restarted by DispatchLambda.
package unnamed;

import kotlin.jvm.functions.Function2;

public class TransferHandler {
    public static final DensityHolder NONE = () -> new DensityValue(1f, 1f, null);

    /** DecorationBox: the stand-in composes the inner text field (its slots are drawn by the field itself). */
    public void download(String value, Function2 innerTextField, boolean enabled, boolean singleLine, ValidationHelper transformation,
                         FormatPolicy interactionSource, boolean isError, TriFunction label, TriFunction placeholder, TriFunction leadingIcon,
                         TriFunction trailingIcon, StateHolder colors, ChangeTracker contentPadding, TriFunction container, UiComposer composer, int changed) {
        innerTextField.invoke(composer, changed & 14);
    }
}
