// Stands in for an R8-merged holder: a Density placeholder (NONE) and the member composable of a
// TextFieldDefaults-style object (DecorationBox), restarted by DispatchLambda.
package unnamed;

import kotlin.jvm.functions.Function2;

public class TransferHandler {
    public static final DensityHolder NONE = () -> new DensityValue(1f, 1f, null);

    /** DecorationBox: composes the label, the placeholder (while the value is empty), the icons and the inner text field. */
    public void download(String value, Function2 innerTextField, boolean enabled, boolean singleLine, ValidationHelper transformation,
                         FormatPolicy interactionSource, boolean isError, TriFunction label, TriFunction placeholder, TriFunction leadingIcon,
                         TriFunction trailingIcon, StateHolder colors, ChangeTracker contentPadding, TriFunction container, UiComposer composer, int changed) {
        // Unlike DecorationBox, this never composes the container, and the placeholder ignores
        // visual transformation and focus.
        Surfaces.slot(label, null, composer);
        if (value == null || value.isEmpty()) Surfaces.slot(placeholder, null, composer);
        Surfaces.slot(leadingIcon, null, composer);
        innerTextField.invoke(composer, changed & 14);
        Surfaces.slot(trailingIcon, null, composer);
    }
}
