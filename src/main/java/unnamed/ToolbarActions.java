/*
 * Puts a fixed set of small composable contents and two list-joining folds behind one two-argument
 * function, choosing the behaviour by a kind byte set at construction. For every kind except 0 and
 * 1, invoke asks the composer whether to run. If it may run, it draws either an icon from a
 * drawable resource, with or without a description, or a text label; if not, it skips the group.
 * Kinds 8 to 10 emit nothing either way. Kinds 0 and 1 instead join items with commas, into a
 * string or a builder.
 */
package unnamed;

import kotlin.Unit;

import app.dortalio.android.R;

// The kind selects which fixed label or icon is rendered; kinds 0 and 1 join list text.
public final class ToolbarActions implements BinaryFunction {
    /**
     * Set once and never changed. Any value missing from the switch, including every negative byte
     * and every value over 28, takes the default branch.
     */
    public final byte kind;

    /**
     * Any byte is accepted; no check is made that the kind is one the switch handles.
     */
    public ToolbarActions(final byte kind) {
        this.kind = kind;
    }

    /**
     * For kinds 2 and up, first must be a UiComposer and second an Integer change mask, and
     * the result is always Unit.INSTANCE. Kinds 0 and 1 instead fold one item into an
     * accumulator and return the new accumulator.
     */
    @Override
    public final Object invoke(final Object first, final Object second) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        // default appears first but runs only when no case label matches, because Java checks
        // every case label before falling back to default.
        switch (kind) {
            default: {
                // The cast throws ClassCastException if first is not a composer. Unboxing a null
                // mask throws NullPointerException, and a mask that is not an Integer fails its
                // cast.
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                // Bit 0 of the mask and whether its low two bits differ from 2 decide the run. For
                // example, changed 3 passes (1, true) and changed 2 passes (0, false), and on
                // false the else skips the group.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Draws ic_play with the description "Resume selected" at size 22. Kinds 20
                    // and 17 draw the same drawable with other descriptions, so only the kind
                    // tells them apart.
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_play, 0, composer), "Resume selected", SizeModifiers.size(22.0F), 0L, composer, 440, 8);
                }
                else {
                    // Each branch that draws has this skip as its else, so the no-run path always
                    // ends at the group's end.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // ic_pause is also drawn by kinds 19 and 12. At size 22 it belongs with
                    // default and kinds 25 to 28.
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_pause, 0, composer), "Pause selected", SizeModifiers.size(22.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Kind 27 is the only one that draws ic_list_checks.
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_list_checks, 0, composer), "Select all", SizeModifiers.size(22.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Kinds 15 and 14 also draw ic_x, at size 20 and with their own descriptions.
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_x, 0, composer), "Cancel selection", SizeModifiers.size(22.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Kinds 25, 22 and 21 pass a null description, unlike the described icons
                    // elsewhere in this switch.
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_plus, 0, composer), null, SizeModifiers.size(22.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // A plain label with no explicit style. Across kinds 24, 23, 13 and 7 down to
                    // 2, only the text argument differs.
                    Texts.text("Add link", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Kind 18 shows the same "Settings" text but passes the title style read from
                    // the composer.
                    Texts.text("Settings", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // ic_settings is drawn only here, with no description.
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_settings, 0, composer), null, SizeModifiers.size(22.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // ic_download is drawn only here, with no description.
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_download, 0, composer), null, SizeModifiers.size(22.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Kinds 20 and 19 form a resume and pause pair at size 22, described for every
                    // item, not just the selected ones.
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_play, 0, composer), "Resume all", SizeModifiers.size(22.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_pause, 0, composer), "Pause all", SizeModifiers.size(22.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                // The typography is read only inside this branch, so a skipped group never reads
                // it.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Only label with an explicit style, the typography's title read during
                    // composition. Its last argument is 131070 (0x1FFFE), which is 262142 with bit
                    // 17 cleared.
                    Texts.text("Settings", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale)composer.readLocal(TypographyLocal.LOCAL_TYPOGRAPHY)).titleStyle, composer, 6, 0, 131070);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Kinds 17, 16, 15, 14, 12 and 11 draw at size 20 instead of 22.
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_play, 0, composer), "Resume", SizeModifiers.size(20.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // ic_external_link is drawn only here, with the description "Open".
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_external_link, 0, composer), "Open", SizeModifiers.size(20.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_x, 0, composer), "Dismiss", SizeModifiers.size(20.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Same drawable and size as kind 15; only the description differs.
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_x, 0, composer), "Clear search", SizeModifiers.size(20.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // An unstyled label, like the one in kind 24.
                    Texts.text("Search downloads", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // At size 20 this is the smaller counterpart of the ic_pause icons in kinds 28
                    // and 19.
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_pause, 0, composer), "Pause", SizeModifiers.size(20.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // ic_rotate_cw is drawn only here, with the description "Try again".
                    IconDrawing.icon(ResourceHelpers.painterResource(R.drawable.ic_rotate_cw, 0, composer), "Try again", SizeModifiers.size(20.0F), 0L, composer, 440, 8);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                // No content is emitted even when the body should run; the composer is touched
                // only to skip the group on the no-run path.
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                // Behaves the same as kind 10.
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                // Behaves the same as kinds 10 and 9.
                if (!composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Kinds 7 down to 2 each show one fixed unstyled string, with the same
                    // arguments apart from the text.
                    Texts.text("MD5, SHA-1, SHA-256 or SHA-512", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    Texts.text("Checksum (optional)", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // The same unstyled label call as its neighbours; only the string differs.
                    Texts.text("Leave empty to use the file's own name", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    Texts.text("Save as", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    // Its fixed string is passed to the label call just as it is in the other text
                    // kinds.
                    Texts.text("https://example.com/file.zip", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final UiComposer composer = (UiComposer)first;
                final int changed = (int)second;
                if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                    Texts.text("Links, one per line", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // The builder is changed in place and returned, so the same instance carries
                // through every fold step.
                final StringBuilder sb = (StringBuilder)first;
                final ListingItem item = (ListingItem)second;
                // The test is length > 1, not > 0. For example, starting from "[" with items a and
                // b, the builder becomes "[a" and then "[a, b".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                // append(Object) writes the item's toString.
                sb.append(item);
                return sb;
            }
            case 0: {
                final String s = (String)first;
                final TextEntry entry = (TextEntry)second;
                // Dereferencing both values makes a null accumulator or a null entry fail at once
                // with NullPointerException.
                s.getClass();
                entry.getClass();
                // An empty accumulator returns the entry alone; otherwise a new string is built
                // each time. For example, "" with a and then b gives "a" and then "a, b".
                return (s.length() == 0) ? entry.toString() : (s + ", " + entry);
            }
        }
    }
}
