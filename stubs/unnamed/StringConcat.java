// Stands in for R8-outlined string concatenation.
package unnamed;

public final class StringConcat {
    public static String concat(Object... parts) { return appendAll(new StringBuilder(), parts); }

    public static String appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }
}
