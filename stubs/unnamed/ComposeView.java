// Stands in for androidx.compose.ui.platform.ComposeView: an Android view that composes its content into a TreeNode tree.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Composes content as soon as setContent is called, attached or not, while ComposeView waits until
 * it is attached to a window.
 */
public class ComposeView extends FrameLayout {
    /** LocalView: the ComposeView hosting the composition (platform locals can compute from it). */
    public static final LocalKey LOCAL_VIEW = LocalKey.of(() -> { throw new IllegalStateException("CompositionLocal LocalView not present"); });

    public final UiComposer composer;
    public Object parentContext;

    public ComposeView(Context context) {
        super(context);
        composer = new UiComposer(new TreeNode(), LocalMap.EMPTY.plus(new ProvidedEntry[] {LOCAL_VIEW.provides(this)}));
    }

    public void setParentCompositionContext(Object parent) { parentContext = parent; }

    /** Composes content ((composer, changed) -> Unit) at once, and again on the main looper when state it read changes. */
    public void setContent(Object content) { composer.setContent(content); }

    public TreeNode getRoot() { return composer.root; }

    /** The composed texts in order; clickable nodes as [text], editable ones as {label: value}. */
    public String dump() { return composer.root.dump(); }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }
}
