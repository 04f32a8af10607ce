// Stands in for androidx.compose.ui.platform.LocalConfiguration.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ConfigurationLocal {
    /**
     * When nothing provides it, this gives a copy of the system configuration, unlike
     * LocalConfiguration, which throws.
     */
    public static final LocalKey LOCAL_CONFIGURATION = LocalKey.of(() -> new Configuration(Resources.getSystem().getConfiguration()));
}
