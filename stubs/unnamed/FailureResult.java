// Stands in for kotlin.Result.Failure: the raw failed result (runCatching lowering, resumeWith/invokeSuspend values).
package unnamed;

public final class FailureResult implements java.io.Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) { this.exception = exception; }

    @Override public boolean equals(Object o) { return o instanceof FailureResult && exception.equals(((FailureResult) o).exception); }

    @Override public int hashCode() { return exception.hashCode(); }

    @Override public String toString() { return "Failure(" + exception + ")"; }
}
