/*
 * Hands the progress captured at construction to the bar each time it is asked.
 */
package unnamed;

// Kind 11: the determinate progress of a row's bar.
public final class ProgressLambda implements Thunk {
    public final Float progress;

    public ProgressLambda(Float progress, byte kind) {
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        return progress;
    }
}
