// Stands in for kotlinx.coroutines.Dispatchers.Default (the app scope's dispatcher).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherHolder {
    public static final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
}
