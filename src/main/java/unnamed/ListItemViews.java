/*
 * Finds the title, subtitle, two icon ImageViews and the edit-query icon in one list row view, and
 * keeps them in final fields so that later code avoids repeated findViewById calls.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dortalio.android.R;

public final class ListItemViews {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ImageView editQueryIcon;

    public ListItemViews(View view) {
        // The framework ids text1, text2, icon1 and icon2 must be present in the row layout; an id
        // that is missing leaves its field null.
        title = (TextView) view.findViewById(android.R.id.text1);
        subtitle = (TextView) view.findViewById(android.R.id.text2);
        leadingIcon = (ImageView) view.findViewById(android.R.id.icon1);
        trailingIcon = (ImageView) view.findViewById(android.R.id.icon2);
        editQueryIcon = (ImageView) view.findViewById(R.id.edit_query);
    }
}
