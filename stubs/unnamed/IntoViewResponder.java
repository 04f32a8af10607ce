// Stands in for androidx.compose.foundation.relocation.BringIntoViewResponder (its node).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface IntoViewResponder {
    Object bringIntoView(Coordinates coordinates, Function0<?> boundsProvider, ContinuationRef continuation);
}
