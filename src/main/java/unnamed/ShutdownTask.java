/*
 * A task that calls shutdown() on its target when run. The type byte is checked, but type 0 and
 * every other value lead to the same call.
 */
package unnamed;

public final class ShutdownTask implements SimpleTask {
    public final byte type;
    public final Stoppable target;

    public ShutdownTask(Stoppable target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.type;
        Stoppable stoppable = this.target;
        switch (kind) {
            case 0:
                stoppable.shutdown();
                return;
            default:
                stoppable.shutdown();
                return;
        }
    }
}
