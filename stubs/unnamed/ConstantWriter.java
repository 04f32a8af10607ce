// Stands in for the R8-merged restore lambdas of the string savers in androidx.compose.ui.text.SaversKt.
package unnamed;

public final class ConstantWriter extends TypedWriter {
    public ConstantWriter(byte kind) { super(kind); }
}
