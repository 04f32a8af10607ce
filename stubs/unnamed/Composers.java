// Stands in for androidx.compose.runtime.Composer.Companion (holder of the Empty sentinel).
package unnamed;

public final class Composers {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
