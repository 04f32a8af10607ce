// Stands in for the restart lambda of BasicText (DownloadUi.PlainText): (composer, changed) -> Unit.
package unnamed;

import kotlin.Unit;

public final class TextRestart implements BinaryFunction {
    public final String text;
    public final UiModifier modifier;
    public final TextStyleSpec style;
    public final int overflow, maxLines, minLines, changed, defaults;
    public final boolean softWrap;

    public TextRestart(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override public Object invoke(Object composer, Object changedArg) {
        DownloadUi.PlainText(text, modifier, style, overflow, softWrap, maxLines, minLines, (UiComposer) composer,
                ResourceUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
