// Stands in for kotlin.text.StringsKt (isBlank, split, substringAfterLast, trim) and the file-name length cap.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    public static final int MAX_NAME_LENGTH = 200;

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    public static List<String> split(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static String fileExtension(String fileName) { return StringsKt.substringAfterLast(fileName, '.', ""); }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }

    public static CharSequence trimChars(String text, char... chars) { return StringsKt.trim(text, chars); }

    public static String truncate(String name) { return name.length() <= MAX_NAME_LENGTH ? name : name.substring(0, MAX_NAME_LENGTH); }
}
