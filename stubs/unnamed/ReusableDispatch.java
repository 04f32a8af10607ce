// Stands in for kotlinx.coroutines.internal.DispatchedContinuation's reusable-continuation slot.
package unnamed;

public abstract class ReusableDispatch implements ContinuationBase {
    public static final long REUSABLE_OFFSET = UnsafeAccess.offset(ReusableDispatch.class, "reusableContinuation");
    /** null, a CancellableTask waiting for reuse, Effects.REUSABLE_CLAIMED or a Throwable. */
    public volatile Object reusableContinuation;
}
