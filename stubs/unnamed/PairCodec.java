// Stands in for androidx.compose.ui.text.NonNullValueClassSaver: a saver made of a save and a restore lambda.
package unnamed;

public final class PairCodec {
    public final UnaryFunction restore;

    /**
     * The save lambda is dropped; only restore is kept.
     */
    public PairCodec(BinaryFunction save, UnaryFunction restore) {
        this.restore = restore;
    }
}
