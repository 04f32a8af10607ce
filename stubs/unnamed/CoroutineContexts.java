// Stands in for kotlin.coroutines.CoroutineContext.plus.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContexts {
    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) { return first.plus(second); }
}
