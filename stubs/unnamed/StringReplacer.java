// Stands in for kotlin.text.StringsKt.replace$default.
package unnamed;

public final class StringReplacer {
    public static String replace(String text, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(text, oldValue, newValue, false); }
}
