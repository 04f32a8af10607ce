// Stands in for androidx.compose.runtime.saveable.SaverKt.Saver(save, restore) (R8-merged kind 28).
package unnamed;

public final class Codec implements DecodeContext {
    public final BinaryFunction save;

    public Codec(BinaryFunction save, UnaryFunction restore, byte kind) {
        // The restore function is dropped; only save is kept and run.
        this.save = save;
    }

    @Override public Object decode(DecodeKey scope, Object value) { return save.invoke(scope, value); }
}
