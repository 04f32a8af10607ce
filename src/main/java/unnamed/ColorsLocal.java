package unnamed;

// The app's colours as a composition local, and the M3 colour-scheme lookup (light or dark as the app's colours are).
public final class ColorsLocal {
    public static final LocalKey LOCAL_COLORS = LocalKey.of(() -> AppColors.of(false, ContentHolder.BRAND_LIGHT));

    public static long tokenColor(ColorToken token, UiComposer composer) {
        AppColors colors = (AppColors) composer.readLocal(LOCAL_COLORS);
        return token == ColorToken.Primary ? colors.primary : token == ColorToken.OnPrimary ? colors.onPrimary : colors.dark ? token.dark : token.light;
    }
}
