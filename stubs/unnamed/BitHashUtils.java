// Stands in for an R8-outlined data-class hash step over a Boolean.
package unnamed;

public final class BitHashUtils {
    public static int hashBoolean(int accumulated, int multiplier, boolean value) { return (accumulated + Boolean.hashCode(value)) * multiplier; }
}
