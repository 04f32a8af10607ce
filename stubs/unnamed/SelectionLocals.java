// Stands in for androidx.compose.foundation.text.selection.LocalSelectionRegistrar (no registrar by default).
package unnamed;

public final class SelectionLocals {
    public static final LocalKey LOCAL_REGISTRAR = LocalKey.of(() -> null);
}
