// Stands in for kotlinx.coroutines.CompletedContinuation (a completed state with its cancel handler).
package unnamed;

public final class CompletedState {
    public Object handler;
}
