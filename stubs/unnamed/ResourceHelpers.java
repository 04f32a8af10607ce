// Stands in for an R8-merged holder: material3 painterResource and IconButton, and runtime-saveable rememberSaveable.
package unnamed;

import android.content.Context;
import android.view.View;

public final class ResourceHelpers {
    /** painterResource(id): the app's drawable, loaded through the hosting view's Resources and remembered per id. */
    public static Object painterResource(int id, int changed, UiComposer c) {
        Context context = ((View) c.readLocal(ComposeView.LOCAL_VIEW)).getContext();
        boolean idChanged = c.changedInt(id);
        Object d = c.rememberedValue();
        if (idChanged || d == Composers.EMPTY) {
            // Returns the Drawable itself, while painterResource returns a Painter.
            d = context.getResources().getDrawable(id, context.getTheme());
            c.updateRememberedValue(d);
        }
        return d;
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content): a clickable node holding its content. */
    public static void iconButton(Thunk onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, UiComposer c, int changed) {
        Surfaces.node(c, Surfaces.mod(modifier).then(new ClickModifiers(onClick, null)), content, null);
    }

    /** rememberSaveable(inputs, init): remembered by position, made again when an input changes. */
    public static Object rememberSaveable(Object[] inputs, Thunk init, UiComposer c, int changed) {
        boolean inputsChanged = false;
        for (Object i : inputs) inputsChanged |= c.changed(i);
        Object v = c.rememberedValue();
        // Nothing goes to a SaveableStateRegistry, so the value is not restored after recreation.
        if (inputsChanged || v == Composers.EMPTY) {
            v = init.invoke();
            c.updateRememberedValue(v);
        }
        return v;
    }
}
