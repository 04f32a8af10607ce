// Stands in for androidx.compose.ui.window.DialogProperties with its defaults (dismissed by back press and by a click outside).
package unnamed;

/**
 * Fixed at these defaults with no way to change them, unlike DialogProperties, whose constructor
 * takes them.
 */
public final class DialogOptions {
    public final boolean dismissOnBackPress = true;
    public final boolean dismissOnClickOutside = true;
}
