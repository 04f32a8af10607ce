// Stands in for the app's top-level Json instance (the one FileUtils builds).
package unnamed;

public final class JsonHolder {
    public static final JsonFormat json = FileUtils.defaultPrinter;
}
