// Stands in for material3 Typography: the styles the screens read, from the baseline type scale.
package unnamed;

public final class TypeScale {
    public final TextStyleSpec displayStyle = TextStyles.displaySmall;
    public final TextStyleSpec headlineStyle = TextStyles.headlineSmall;
    public final TextStyleSpec titleStyle = TextStyles.titleMedium;
    public final TextStyleSpec titleMedium = TextStyles.titleMedium;
    public final TextStyleSpec bodyLarge = TextStyles.bodyLarge;
    public final TextStyleSpec bodyStyle = TextStyles.bodyMedium;
    public final TextStyleSpec bodyMedium = TextStyles.bodyMedium;
    public final TextStyleSpec labelStyle = TextStyles.labelMedium;
}
