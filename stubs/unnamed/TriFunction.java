// Stands in for the Kotlin function type (A, B, C) -> R (kotlin.jvm.functions.Function3).
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object render(Object a, Object b, Object c) { return invoke(a, b, c); }
}
