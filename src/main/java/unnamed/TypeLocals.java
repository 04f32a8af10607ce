/*
 * Holds two shared constants: a text style whose only set field is the font weight, and a
 * composition local key whose default supplier builds FileTypeColors from six fixed colors.
 */
package unnamed;

// The medium font weight merged into some styles, and the file-type tints as a composition local.
public final class TypeLocals {
    public static final TextStyleSpec MEDIUM_WEIGHT = new TextStyleSpec(0L, 0L, new FontWeightSpec(500), null, 0L, 0L);
    public static final LocalKey LOCAL_FILE_TYPE_COLORS = LocalKey.of(() -> new FileTypeColors(AppColors.color(0xFFE5484D), AppColors.color(0xFF8E4EC6),
            AppColors.color(0xFFF76B15), AppColors.color(0xFF0090FF), AppColors.color(0xFF30A46C), AppColors.color(0xFF8B8D98)));
}
