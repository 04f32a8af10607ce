// Stands in for an R8-merged holder: CollectionsKt.listOf/throwCountOverflow, Regex's Matcher.findNext, CoroutineScope(context), requireView, CompositionLocalProvider.
package unnamed;

import android.view.View;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.coroutines.CoroutineContext;

public final class RegexUtils {
    public static <T> List<T> listOf(T element) { return kotlin.collections.CollectionsKt.listOf(element); }

    public static void throwCountOverflow() { kotlin.collections.CollectionsKt.throwCountOverflow(); }

    /** The next match of the matcher's pattern in input from index from, or null. */
    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        kotlin.text.MatchResult result = new kotlin.text.Regex(matcher.pattern()).find(input, from);
        return result == null ? null : new RegexMatch(result);
    }

    public static ScopeHolder coroutineScope(CoroutineContext context) { return new ScopeHolder(context); }

    /** requireView(): the view that hosts the node's layout node. */
    public static View currentView(ChainNode node) {
        TreeNode layoutNode = node.layoutNode;
        if (layoutNode == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return (View) layoutNode.localMap.read(ComposeView.LOCAL_VIEW);
    }

    /** CompositionLocalProvider(values, content). */
    public static void provideAll(ProvidedEntry[] values, BinaryFunction content, UiComposer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /** CompositionLocalProvider(value, content). */
    public static void provide(ProvidedEntry value, BinaryFunction content, UiComposer composer, int changed) {
        provideAll(new ProvidedEntry[] {value}, content, composer, changed);
    }
}
