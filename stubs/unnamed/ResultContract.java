// Stands in for the R8-merged ActivityResultContract lambdas; kind 14 is ActivityResultContracts.RequestPermission.
package unnamed;

import android.content.Context;

public final class ResultContract {
    public ResultContract(byte kind) {
    }

    /** getSynchronousResult: true at once when the permission is already held, else null (the user is asked). */
    public Boolean synchronousResult(Context context, String permission) {
        return context.checkSelfPermission(permission) == 0 ? Boolean.TRUE : null;
    }

    /** parseResult: granted when any grant result is PERMISSION_GRANTED. */
    public Boolean parseResult(int[] grantResults) {
        // Reads no Intent or result code, unlike the library's parseResult.
        if (grantResults != null) for (int g : grantResults) if (g == 0) return true;
        return false;
    }
}
