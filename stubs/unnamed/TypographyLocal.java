// Stands in for material3 LocalTypography (default: the baseline Typography).
package unnamed;

public final class TypographyLocal {
    public static final LocalKey LOCAL_TYPOGRAPHY = LocalKey.of(TypeScale::new);
}
