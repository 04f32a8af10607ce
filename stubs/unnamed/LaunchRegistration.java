// Stands in for the LifecycleEventObserver of androidx ActivityResultRegistry.register: the key's callback is live from ON_START to ON_STOP.
package unnamed;

public final class LaunchRegistration implements LifecycleRegistry.Observer {
    final ActivityResultRegistry registry;
    final String key;
    final ActivityResultCallback callback;
    final ResultContract contract;

    public LaunchRegistration(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleState from, LifecycleState to) {
        if (to == LifecycleState.DESTROYED) {
            registry.unregister(key);
        } else if (to == LifecycleState.STARTED && from == LifecycleState.CREATED) {
            registry.keyToCallback.put(key, this);
            // Pending results here are int arrays handed to parseResult, whereas androidx keeps a
            // result code and Intent per key.
            int[] pending = registry.pendingResults.remove(key);
            if (pending != null) {
                registry.launchedKeys.remove(key);
                deliver(pending);
            }
        } else if (to == LifecycleState.CREATED && from == LifecycleState.STARTED) {
            registry.keyToCallback.remove(key);
        }
    }

    void deliver(int[] grantResults) {
        callback.onActivityResult(contract.parseResult(grantResults));
    }
}
