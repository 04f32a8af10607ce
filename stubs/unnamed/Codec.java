// Stands in for androidx.compose.runtime.saveable.SaverKt.Saver(save, restore) (R8-merged kind 28).
package unnamed;

public final class Codec implements DecodeContext {
    public final BinaryFunction save;
    public final UnaryFunction restoreBlock;
    public final byte kind;

    public Codec(BinaryFunction save, UnaryFunction restore, byte kind) {
        this.save = save;
        this.restoreBlock = restore;
        this.kind = kind;
    }

    @Override public Object decode(DecodeKey scope, Object value) { return save.invoke(scope, value); }

    @Override public Object restore(Object saved) { return restoreBlock.invoke(saved); }
}
