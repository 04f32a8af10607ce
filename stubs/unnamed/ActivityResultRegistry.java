// Stands in for androidx.activity.result.ActivityResultRegistry (ComponentActivity's): request codes, launches and result delivery.
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultRegistry {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final LinkedHashMap<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final LinkedHashMap<String, LifecycleContainer> keyToLifecycleContainers = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    final HashMap<String, LaunchRegistration> keyToCallback = new HashMap<>();
    /** Results that came while their key's callback was not started (grant results by key). */
    final HashMap<String, int[]> pendingResults = new HashMap<>();
    private final ComponentActivity activity;

    public ActivityResultRegistry(ComponentActivity activity) {
        this.activity = activity;
    }

    /** Launches the permission request (the launch input is constant-folded: POST_NOTIFICATIONS). */
    public void onLaunch(int requestCode, ResultContract contract) {
        // Whatever the contract asks for, this stub always requests POST_NOTIFICATIONS. When the
        // contract gives a synchronous result, it dispatches a fixed one-entry grant array holding
        // 0 in place of that result, whereas the library dispatches the contract's own synchronous
        // value.
        String permission = "android.permission.POST_NOTIFICATIONS";
        if (contract.synchronousResult(activity, permission) != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, new int[]{0}));
            return;
        }
        activity.requestPermissions(new String[]{permission}, requestCode);
    }

    /** Hands a permission result to the key's started callback, or keeps it until ON_START; false for unknown codes. */
    public boolean dispatchResult(int requestCode, int[] grantResults) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) return false;
        LaunchRegistration registration = keyToCallback.get(key);
        if (registration != null && launchedKeys.remove(key)) registration.deliver(grantResults);
        else pendingResults.put(key, grantResults);
        return true;
    }

    void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer code = keyToRequestCode.remove(key);
            if (code != null) requestCodeToKey.remove(code);
        }
        keyToCallback.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = keyToLifecycleContainers.remove(key);
        if (container != null) container.clearObservers();
    }

    void saveState(Bundle out) {
        out.putIntegerArrayList("rq_codes", new ArrayList<>(keyToRequestCode.values()));
        out.putStringArrayList("rq_keys", new ArrayList<>(keyToRequestCode.keySet()));
        out.putStringArrayList("rq_launched", new ArrayList<>(launchedKeys));
        Bundle pending = new Bundle();
        for (Map.Entry<String, int[]> e : pendingResults.entrySet()) pending.putIntArray(e.getKey(), e.getValue());
        out.putBundle("rq_pending", pending);
    }

    /** Keys registered again before the restore take back their saved request codes. */
    void restoreState(Bundle in) {
        ArrayList<Integer> codes = in == null ? null : in.getIntegerArrayList("rq_codes");
        ArrayList<String> keys = in == null ? null : in.getStringArrayList("rq_keys");
        if (codes == null || keys == null) return;
        launchedKeys.addAll(in.getStringArrayList("rq_launched"));
        Bundle pending = in.getBundle("rq_pending");
        for (String key : pending.keySet()) pendingResults.put(key, pending.getIntArray(key));
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // Unlike the library, which keeps the freshly generated code mapped while the key has
            // a pending result, this stub always unmaps it.
            Integer fresh = keyToRequestCode.remove(key);
            if (fresh != null) requestCodeToKey.remove(fresh);
            requestCodeToKey.put(codes.get(i), key);
            keyToRequestCode.put(key, codes.get(i));
        }
    }
}
