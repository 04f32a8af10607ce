package unnamed;

import android.content.res.Configuration;
import android.os.Build;

import kotlin.Unit;

import app.dortalio.android.DortalioApp;
import app.dortalio.android.MainActivity;

// Kind 0: MainActivity's content. The theme from the theme and dynamicColor settings (the app's colours and the type
// scale as composition locals) around the main screen, ComposableWrapper kind 3 with the remembered ScreenModel and ScreenHandler.
public final class ContentHolder implements BinaryFunction {
    public static final int BRAND_LIGHT = 0xFF2F5BEA, BRAND_DARK = 0xFF8AB4FF;
    public final MainActivity activity;

    public ContentHolder(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (int) second;
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            Object screen = composer.rememberedValue();
            if (screen == Composers.EMPTY) {
                ScreenModel model = new ScreenModel((DortalioApp) activity.getApplication());
                screen = new ComposableWrapper((byte) 3, 0, model, new ScreenHandler(activity, model));
                composer.updateRememberedValue(screen);
            }
            SettingsSnapshot settings = ((ScreenModel) ((ComposableWrapper) screen).target).settings();
            boolean dark = settings.theme.equals("dark") || settings.theme.equals("system")
                    && (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            int primary = settings.dynamicColor && Build.VERSION.SDK_INT >= 31 ? activity.getColor(dark ? android.R.color.system_accent1_200 : android.R.color.system_accent1_600)
                    : dark ? BRAND_DARK : BRAND_LIGHT;
            RegexUtils.provideAll(new ProvidedEntry[]{ColorsLocal.LOCAL_COLORS.provides(AppColors.of(dark, primary)), TypographyLocal.LOCAL_TYPOGRAPHY.provides(new TypeScale())},
                    (BinaryFunction) screen, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
