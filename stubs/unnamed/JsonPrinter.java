// Stands in for kotlinx.serialization.json.JsonImpl, the Json built by Json { ... } (same thing as JsonFormat).
package unnamed;

public final class JsonPrinter extends JsonFormat {
    public JsonPrinter(PrintOptions options, PrintSink sink) {
        super(options, sink);
    }
}
