// Stands in for androidx.compose.runtime.saveable.Saver: decode is Saver.save.
package unnamed;

public interface DecodeContext {
    Object decode(DecodeKey scope, Object value);
}
