// Stands in for androidx.core BuildCompat's SDK extension level (R extensions; 0 before API 30).
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkLevels {
    public static final int level = Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(30) : 0;
}
