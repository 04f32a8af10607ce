// Stands in for androidx.compose.foundation.ScrollState (rememberScrollState); also the verticalScroll element it is used through.
package unnamed;

public final class ScrollPosition implements UiModifier {
    /** The scroll offset in pixels (the stand-in does not scroll, so it stays at its start). */
    public int value;
}
