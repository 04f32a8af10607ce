// Stands in for kotlin.jvm.functions.Function2 with invoke renamed f (suspend R.() -> T / (T) -> R lambdas).
package unnamed;

public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override default Object invoke(Object first, Object second) { return f(first, Coroutines.toRawContinuation(second)); }
}
