// Stands in for androidx.compose.material3.Text (TextKt.Text); an instance is the element that shows its text on the node.
package unnamed;

public final class Texts implements UiModifier, TreeNode.Attach {
    public final String text;

    public Texts(String text) { this.text = text; }

    @Override public void attach(TreeNode node) { node.text = text; }

    /** Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style): one node showing text. */
    public static void text(String text, Object modifier, long color, long fontSize, long letterSpacing, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, UiComposer c, int changed, int changed1, int defaults) {
        // Only the text and modifier are used; material3 Text also applies colour, size,
        // alignment, style and line limits.
        Surfaces.node(c, Surfaces.mod(modifier).then(new Texts(text)), null, null);
    }
}
