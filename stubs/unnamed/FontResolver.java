// Stands in for androidx.compose.ui.text.font.FontFamily.Resolver (the value of LocalFontFamilyResolver).
package unnamed;

public interface FontResolver {
}
