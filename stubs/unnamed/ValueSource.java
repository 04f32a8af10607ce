// Stands in for androidx.compose.runtime.ValueHolder (StaticValueHolder): the value source of a composition local.
package unnamed;

public class ValueSource {
    public final Object value;

    public ValueSource(Object value) { this.value = value; }

    /** The value in the given locals. */
    public Object read(LocalMap locals) { return value; }
}
