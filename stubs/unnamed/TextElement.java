// Stands in for androidx.compose.foundation.text.modifiers.TextStringSimpleElement: gives its node the text shown.
package unnamed;

public final class TextElement implements UiModifier, TreeNode.Attach {
    public final String text;

    /**
     * Keeps only the text; TextStringSimpleElement also holds the style, font resolver, overflow,
     * soft wrap and line limits for layout.
     */
    public TextElement(String text, TextStyleSpec style, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
    }

    @Override public void attach(TreeNode node) { node.text = text; }
}
