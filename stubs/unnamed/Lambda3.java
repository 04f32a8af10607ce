// Stands in for kotlin.jvm.functions.Function3 with invoke renamed c.
package unnamed;

public interface Lambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third);

    @Override default Object invoke(Object first, Object second, Object third) { return c(first, second, Coroutines.toRawContinuation(third)); }
}
