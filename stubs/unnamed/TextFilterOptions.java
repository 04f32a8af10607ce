// Stands in for the (unidentified) options type of CharSequenceFilter.matches.
package unnamed;

public class TextFilterOptions {
}
