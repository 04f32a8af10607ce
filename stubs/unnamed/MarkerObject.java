// Stands in for a plain marker object (a kotlin `Any()` sentinel); only its identity matters.
package unnamed;

public final class MarkerObject {
    @Override public String toString() { return "Marker@" + Integer.toHexString(System.identityHashCode(this)); }
}
