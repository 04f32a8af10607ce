// Stands in for the R8-merged save lambdas of the collection savers in androidx.compose.ui.text.SaversKt.
package unnamed;

public final class ConstantReader extends TypedReader {
    public ConstantReader(byte kind) { super(kind); }
}
