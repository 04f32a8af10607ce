// Stands in for the stdlib's exhausted-iterator throw (NoSuchElementException).
package unnamed;

public final class Errors {
    public static void throwEmpty() { throw new java.util.NoSuchElementException(); }
}
