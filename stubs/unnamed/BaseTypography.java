// Stands in for material3 DefaultTextStyle (TextStyle.Default: nothing specified), the base of every typography style.
package unnamed;

public final class BaseTypography {
    public static final TextStyleSpec defaultStyle = new TextStyleSpec(0L, 0L, null, null, 0L, 0L);
}
