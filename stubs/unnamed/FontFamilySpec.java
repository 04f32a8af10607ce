// Stands in for androidx.compose.ui.text.font.FontFamily.
package unnamed;

public final class FontFamilySpec {
    public final String name;

    public FontFamilySpec(String name) { this.name = name; }
}
