// Stands in for kotlinx.coroutines.internal.ThreadState (the elements entered and their saved values).
package unnamed;

/**
 * Lacks the restore method of kotlinx ThreadState.
 */
public final class ThreadContextState {
    public final ExecutionContext context;
    public final ThreadElement[] elements;
    public final Object[] values;
    public int count;

    public ThreadContextState(int size, ExecutionContext context) {
        this.context = context;
        this.elements = new ThreadElement[size];
        this.values = new Object[size];
    }

    public void append(ThreadElement element, Object value) {
        values[count] = value;
        elements[count++] = element;
    }
}
