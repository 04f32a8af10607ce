// Stands in for the R8-merged lambda kind 17: SystemBarStyle.auto's detectDarkMode (Resources -> Boolean).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class NightModeCheck implements UnaryFunction {
    public NightModeCheck(byte kind) {
    }

    @Override
    public Object invoke(Object resources) {
        int mode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
