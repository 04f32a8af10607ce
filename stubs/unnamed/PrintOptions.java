// Stands in for kotlinx.serialization.json.JsonConfiguration (flags bits: 1 encodeDefaults, 2 prettyPrint, 4 coerceInputValues).
package unnamed;

/**
 * Holds only these settings; other JsonConfiguration options, such as allowStructuredMapKeys, are
 * not carried.
 */
public final class PrintOptions {
    public final boolean ignoreUnknownKeys, explicitNulls, allowSpecialValues, lenient;
    public final String indent, discriminator;
    public final NewlineStyle newlineStyle;
    public final short flags;

    public PrintOptions(boolean ignoreUnknownKeys, boolean explicitNulls, String indent, String discriminator,
                        boolean allowSpecialValues, NewlineStyle newlineStyle, boolean lenient, short flags) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.explicitNulls = explicitNulls;
        this.indent = indent;
        this.discriminator = discriminator;
        this.allowSpecialValues = allowSpecialValues;
        this.newlineStyle = newlineStyle;
        this.lenient = lenient;
        this.flags = flags;
    }
}
