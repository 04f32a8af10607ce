// Stands in for the BasicText layout-prefetch locals: the background Executor local (none by default) and a cached CPU check.
package unnamed;

public final class TextPrefetch {
    public static final LocalKey LOCAL_EXECUTOR = LocalKey.of(() -> null);
    public static Boolean multiCore;
}
