// Stands in for the R8-merged save lambdas of androidx.compose.ui.text.SaversKt: (SaverScope, value) -> saveable value.
package unnamed;

public class TypedReader implements BinaryFunction {
    public final byte kind;

    public TypedReader(byte kind) { this.kind = kind; }

    /** The stand-in keeps values as they are (they are already saveable in a Bundle-free run). */
    @Override public Object invoke(Object scope, Object value) { return value; }
}
