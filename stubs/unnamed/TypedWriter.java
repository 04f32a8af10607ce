// Stands in for the R8-merged restore lambdas of androidx.compose.ui.text.SaversKt: saved value -> value.
package unnamed;

public class TypedWriter implements UnaryFunction {
    public final byte kind;

    public TypedWriter(byte kind) { this.kind = kind; }

    /** Inverse of TypedReader: values were saved as they are. */
    @Override public Object invoke(Object saved) { return saved; }
}
