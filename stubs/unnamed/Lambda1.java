// Stands in for kotlin.jvm.functions.Function1 with invoke renamed h (suspend () -> T lambdas take their continuation here).
package unnamed;

public interface Lambda1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object first);

    @Override default Object invoke(Object first) { return h(Coroutines.toRawContinuation(first)); }
}
