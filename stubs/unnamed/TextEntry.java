// Stands in for the element type that ToolbarActions folds into "a, b" text (only toString is read).
package unnamed;

public final class TextEntry {
    public final CharSequence text;

    public TextEntry(CharSequence text) { this.text = text; }

    @Override public String toString() { return String.valueOf(text); }
}
