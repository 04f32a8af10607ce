// Stands in for a boxed androidx.compose.ui.unit.IntSize (width in the high, height in the low 32 bits).
package unnamed;

public final class PackedSize {
    public final long value;

    public PackedSize(long value) { this.value = value; }
}
