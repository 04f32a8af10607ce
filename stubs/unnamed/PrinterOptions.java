// Stands in for kotlinx.serialization.json.Json.Default as a builder source: its configuration and module.
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

public final class PrinterOptions {
    public static final PrinterOptions DEFAULT;
    public final PrintOptions options;
    public final PrintSink sink;

    static {
        JsonConfiguration c = Json.Default.getConfiguration();
        int flags = (c.getEncodeDefaults() ? 1 : 0) | (c.getPrettyPrint() ? 2 : 0) | (c.getCoerceInputValues() ? 4 : 0);
        // Copies only the settings PrintOptions holds, whereas JsonBuilder takes every setting of
        // its source Json.
        DEFAULT = new PrinterOptions(new PrintOptions(c.getIgnoreUnknownKeys(), c.getExplicitNulls(), c.getPrettyPrintIndent(),
                c.getClassDiscriminator(), c.getAllowSpecialFloatingPointValues(),
                NewlineStyle.valueOf(c.getClassDiscriminatorMode().name()), c.isLenient(), (short) flags),
                new PrintSink(Json.Default.getSerializersModule()));
    }

    public PrinterOptions(PrintOptions options, PrintSink sink) {
        this.options = options;
        this.sink = sink;
    }
}
