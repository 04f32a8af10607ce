// Stands in for kotlinx.coroutines' foldCopies lambda that copies CopyableThreadContextElements for a child (merged kind 19).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextElementFactory implements BinaryFunction {
    public final byte kind;

    public ContextElementFactory(byte kind) { this.kind = kind; }

    @Override public Object invoke(Object result, Object element) {
        CoroutineContext.Element item = (CoroutineContext.Element) element;
        // Always uses copyForChild; the library merges with a same-key element of the added
        // context through mergeForChild instead.
        return ((CoroutineContext) result).plus(item instanceof CopyableThreadContextElement ? ((CopyableThreadContextElement<?>) item).copyForChild() : item);
    }
}
