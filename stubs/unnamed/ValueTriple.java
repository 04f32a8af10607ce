// Stands in for kotlin.Triple as an R8-merged holder with mutable fields (also the ActivityResultLauncher: registry, key, contract).
package unnamed;

/**
 * Identity equality, unlike kotlin.Triple's component comparison.
 */
public final class ValueTriple {
    public Object first, second, third;

    public ValueTriple() {
    }

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
