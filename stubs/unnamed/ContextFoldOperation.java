// Stands in for kotlinx.coroutines.internal.ThreadContextKt's fold lambdas countAll (24), findOne (25), updateState (26).
package unnamed;

public final class ContextFoldOperation implements BinaryFunction {
    public final byte kind;

    public ContextFoldOperation(byte kind) { this.kind = kind; }

    @Override public Object invoke(Object accumulated, Object element) {
        switch (kind) {
            case 24: {
                if (!(element instanceof ThreadElement)) return accumulated;
                int count = accumulated instanceof Integer ? (Integer) accumulated : 1;
                return count == 0 ? element : (Object) (count + 1);
            }
            case 25:
                return accumulated != null ? accumulated : element instanceof ThreadElement ? element : null;
            default: {
                ThreadContextState state = (ThreadContextState) accumulated;
                if (element instanceof ThreadElement) {
                    ThreadElement threadElement = (ThreadElement) element;
                    state.append(threadElement, threadElement.updateThreadContext(state.context.context));
                }
                return state;
            }
        }
    }
}
