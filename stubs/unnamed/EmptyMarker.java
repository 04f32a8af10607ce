// Stands in for androidx.compose.runtime.Composer.Empty: what rememberedValue() returns for a slot never written.
package unnamed;

public final class EmptyMarker {
    @Override public String toString() { return "Empty"; }
}
