// Stands in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED, for the Java side.
package unnamed;

public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
