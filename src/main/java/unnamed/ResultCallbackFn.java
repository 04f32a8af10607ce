/*
 * Receives the permission request's result object, which is compared against Boolean.FALSE.
 */
package unnamed;

// Kind 29: the answer to the POST_NOTIFICATIONS request. A refusal turns the notifications setting off, so the
// download service shows none.
public final class ResultCallbackFn implements ActivityResultCallback {
    public final byte kind;

    public ResultCallbackFn(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object granted) {
        ScreenHandler screen = ScreenHandler.current;
        // Only an explicit false acts; true or null leave the setting alone. With no current
        // ScreenHandler, the refusal is not recorded.
        if (Boolean.FALSE.equals(granted) && screen != null) {
            screen.setting("notifications", Boolean.FALSE);
        }
    }
}
