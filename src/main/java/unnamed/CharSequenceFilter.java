/*
 * Contract for testing a text range under given options and exposing a value.
 */
package unnamed;

public interface CharSequenceFilter {
    Object getValue();

    boolean matches(CharSequence text, int start, int end, TextFilterOptions options);
}
