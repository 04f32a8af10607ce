// Stands in for androidx.compose.ui.platform composition locals: font resolver, layout direction, density, haptics.
package unnamed;

import android.content.res.Resources;
import android.view.View;

public final class Locals {
    public static final LocalKey LOCAL_FONT_RESOLVER = LocalKey.of(() -> new FontResolver() {});
    /**
     * Compose throws when these locals are not provided; here direction and density fall back to
     * the system resources.
     */
    public static final LocalKey LOCAL_LAYOUT_DIRECTION = LocalKey.of(() ->
            Resources.getSystem().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirectionValue.Rtl : LayoutDirectionValue.Ltr);
    public static final LocalKey LOCAL_DENSITY = LocalKey.of(() -> new DensityValue(
            Resources.getSystem().getDisplayMetrics().density, Resources.getSystem().getConfiguration().fontScale, null));
    /** LocalHapticFeedback: by default, the feedback of the ComposeView hosting the composition. */
    public static final LocalKey LOCAL_HAPTICS = new LocalKey(null) {
        final ValueSource source = new ComputedHolder(m -> (Haptics) ((View) ((LocalMap) m).read(ComposeView.LOCAL_VIEW))::performHapticFeedback);

        @Override public ValueSource getProvider() { return source; }
    };
}
