// Stands in for the Kotlin function type (A, B) -> R (kotlin.jvm.functions.Function2).
package unnamed;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
