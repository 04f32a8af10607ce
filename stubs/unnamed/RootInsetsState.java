// Stands in for androidx.core.view.WindowInsetsCompat: the host of a version-specific insets implementation.
package unnamed;

public final class RootInsetsState {
    public WindowInsetsBase impl;
}
