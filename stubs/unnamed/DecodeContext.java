// Stands in for androidx.compose.runtime.saveable.Saver: decode is Saver.save, restore is Saver.restore.
package unnamed;

public interface DecodeContext {
    Object decode(DecodeKey scope, Object value);

    Object restore(Object saved);
}
