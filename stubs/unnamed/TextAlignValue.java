// Stands in for a boxed androidx.compose.ui.text.style.TextAlign (3 = Center).
package unnamed;

public final class TextAlignValue {
    public final int value;

    public TextAlignValue(int value) { this.value = value; }
}
