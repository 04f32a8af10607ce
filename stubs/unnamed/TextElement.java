// Stands in for androidx.compose.foundation.text.modifiers.TextStringSimpleElement: gives its node the text shown.
package unnamed;

public final class TextElement implements UiModifier, TreeNode.Attach {
    public final String text;
    public final TextStyleSpec style;
    public final FontResolver fontResolver;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public TextElement(String text, TextStyleSpec style, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override public void attach(TreeNode node) { node.text = text; }
}
