// Stands in for kotlin.text.StringsKt.substringAfter.
package unnamed;

public final class StringHelpers {
    public static String substringAfter(String text, String delimiter) { return kotlin.text.StringsKt.substringAfter(text, delimiter, text); }
}
