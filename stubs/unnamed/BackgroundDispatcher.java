// Stands in for kotlinx.coroutines.Dispatchers.IO.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BackgroundDispatcher {
    public static final CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();
}
