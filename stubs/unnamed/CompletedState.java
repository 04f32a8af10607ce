// Stands in for kotlinx.coroutines.CompletedContinuation (a completed state with its cancel handler).
package unnamed;

public final class CompletedState {
    public final Object result;
    public final Object handler;

    public CompletedState(Object result, Object handler) {
        this.result = result;
        this.handler = handler;
    }
}
