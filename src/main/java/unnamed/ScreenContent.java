/*
 * Composes the whole main screen on each invoke from ScreenModel's states and the engine's item
 * list, and ScreenHandler carries out every user action. With Settings open, only the settings
 * column is shown. Otherwise it sorts all downloads, drops selected ids that no longer exist, and
 * filters by chip and search text. Both the full and the filtered lists go to
 * DownloadUi.DownloadList, under a top bar chosen by whether anything is selected. The Add link
 * dialog is composed after the list while addLinkOpen is true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import app.dortalio.android.R;

// The main screen inside Backdrop.show: the top bar (or, in selection, the selection bar), the download list with its
// actions sheet, the Add link dialog, and the Settings screen in place of the list while it is open.
public final class ScreenContent implements BinaryFunction {
    public final ScreenModel model;
    public final ScreenHandler handler;

    public ScreenContent(ScreenModel model, ScreenHandler handler, int flags) {
        this.model = model;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object first, Object second) {
        UiComposer c = (UiComposer) first;
        int changed = (int) second;
        // Skips only when the force bit is clear and the low bits say nothing changed;
        // skipToGroupEnd then keeps the earlier output.
        if (!c.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Closed by endGroup(true) at the end, after the branch's replace group.
        ActionRows.columnNode(c, SizeModifiers.FILL_SIZE);
        if (Boolean.TRUE.equals(model.settingsOpen.getValue())) {
            // The two branches use different replace-group keys, so neither reuses the other's
            // slots. Both close at the shared endGroup(false) below.
            c.startReplaceGroup(-1327431551);
            settings(c);
        } else {
            c.startReplaceGroup(-1327431552);
            SettingsSnapshot settings = model.settings();
            // sorted works on a copy, so the engine's list keeps its own order.
            List all = sorted((List) handler.app.getEngine().itemsState.getValue(), settings.sort);
            List<String> selected = new ArrayList<>(handler.selected());
            List<String> ids = new ArrayList<>();
            for (Object item : all) ids.add(((DownloadItem) item).id);
            // Selection is narrowed to ids still present: selected [a, b] with downloads [a, c]
            // gives [a]. Only this local copy changes; the handler's selection is left as it is.
            selected.retainAll(ids);
            DownloadFilter filter = (DownloadFilter) model.filter.getValue();
            String query = (String) model.query.getValue();
            List visible = new ArrayList();
            // A blank query becomes "", which every title contains, so then only the filter
            // decides. Locale.ROOT keeps case folding the same under every device locale.
            String needle = query.trim().toLowerCase(Locale.ROOT);
            for (Object item : all) {
                // A download shows when it passes the filter and the query appears in its title
                // (its file name, or its URL when there is none) or in its URL.
                if (DownloadUi.matchesFilter(filter, (DownloadItem) item) && (title((DownloadItem) item).toLowerCase(Locale.ROOT).contains(needle)
                        || ((DownloadItem) item).url.toLowerCase(Locale.ROOT).contains(needle))) visible.add(item);
            }
            topBar(c, selected, visible);
            // all goes in as the full list and visible as the shown rows. The handler itself is
            // the row action callback, and the weight lets the list take the column's free height.
            DownloadUi.DownloadList(all, visible, filter, set(model.filter), query, set(model.query), selected, selection -> run(() -> handler.select((List<String>) selection)),
                    (String) handler.activity.statusMessage.getValue(), () -> run(handler::paste), () -> run(() -> {
                        model.filter.setValue(DownloadFilter.All);
                        model.query.setValue("");
                    }), () -> run(() -> handler.activity.statusMessage.setValue(null)), handler, new WeightModifier(1.0F, true), c, 0);
            if (Boolean.TRUE.equals(model.addLinkOpen.getValue())) {
                c.startReplaceGroup(-1327431553);
                addLinkDialog(c);
                c.endGroup(false);
            }
        }
        c.endGroup(false);
        c.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Runs an action and returns Unit, so Runnable code fits the Unit-returning function types.
     */
    static Object run(Runnable action) {
        action.run();
        return Unit.INSTANCE;
    }

    static UnaryFunction set(MutableState state) {
        return value -> run(() -> state.setValue(value));
    }

    static String title(DownloadItem item) {
        return item.fileName == null ? item.url : item.fileName;
    }

    // The sort setting: newest or oldest first by time added, by name, or largest first.
    static List sorted(List items, String sort) {
        List<DownloadItem> list = new ArrayList<>(items);
        Comparator<DownloadItem> added = Comparator.comparingLong(item -> item.addedAt);
        // Any sort value other than these falls back to newest first. List.sort is stable, so
        // equal keys keep the engine's order. Names compare lowercased, and size orders 30, 10, 20
        // as 30, 20, 10.
        list.sort(sort.equals("oldest") ? added : sort.equals("name") ? Comparator.comparing(item -> title(item).toLowerCase(Locale.ROOT))
                : sort.equals("size") ? Comparator.comparingLong((DownloadItem item) -> item.totalBytes).reversed() : added.reversed());
        return list;
    }

    private void topBar(UiComposer c, List<String> selected, List visible) {
        c.startReplaceGroup(selected.isEmpty() ? -1918312283 : -1918312284);
        if (selected.isEmpty()) {
            // The normal bar holds pause all and resume all, then text buttons that open Add link
            // and Settings.
            MaterialHelpers.topBar(DownloadUi.LAMBDA_N1681098777, new ToolbarActions((byte) 21), (Runnable) () -> {
                ActionRows.iconButton(() -> run(handler::pauseAll), 19, c);
                ActionRows.iconButton(() -> run(handler::resumeAll), 20, c);
                MaterialHelpers.textButton(() -> run(() -> model.addLinkOpen.setValue(Boolean.TRUE)), null, false, null, null, null, (Runnable) () -> {
                    new ToolbarActions((byte) 25).invoke(c, 0);
                    new ToolbarActions((byte) 24).invoke(c, 0);
                }, c, 0, 510);
                MaterialHelpers.textButton(() -> run(() -> model.settingsOpen.setValue(Boolean.TRUE)), null, false, null, null, null, (Runnable) () -> {
                    new ToolbarActions((byte) 22).invoke(c, 0);
                    new ToolbarActions((byte) 23).invoke(c, 0);
                }, c, 0, 510);
            }, null, c);
        } else {
            // The count is of the narrowed selection. The navigation button clears it, which
            // brings back the normal bar. Select all takes only the visible rows, and the last two
            // buttons call pauseSelected with true and with false.
            MaterialHelpers.topBar((Runnable) () -> Texts.text(selected.size() + " selected", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142),
                    (Runnable) () -> ActionRows.iconButton(() -> run(() -> handler.select(new ArrayList<>())), 26, c), (Runnable) () -> {
                        ActionRows.iconButton(() -> run(() -> handler.selectAll(visible)), 27, c);
                        ActionRows.iconButton(() -> run(() -> handler.pauseSelected(true)), 28, c);
                        ActionRows.iconButton(() -> run(() -> handler.pauseSelected(false)), 29, c);
                    }, null, c);
        }
        c.endGroup(false);
    }

    // Links one per line, Save as and Checksum; Download now hands them to MainActivity.enqueueUrls.
    private void addLinkDialog(UiComposer c) {
        // Closing only hides the dialog. links, saveAs and checksum stay in the model, so
        // reopening shows the last text.
        Thunk close = () -> run(() -> model.addLinkOpen.setValue(Boolean.FALSE));
        DownloadUi.StyledAlertDialog(close, Helpers.composableLambda(-1761338155, (BinaryFunction) (cc, ch) -> run(() -> ActionRows.button(() -> run(handler::addLinks), DownloadUi.LAMBDA_919047009, (UiComposer) cc)), c),
                null, Helpers.composableLambda(-1761338156, (BinaryFunction) (cc, ch) -> run(() -> ActionRows.button(close, DownloadUi.LAMBDA_817876378, (UiComposer) cc)), c),
                DownloadUi.LAMBDA_N1651311965, Helpers.composableLambda(-1761338157, (BinaryFunction) (cc, ch) -> run(() -> {
                    UiComposer composer = (UiComposer) cc;
                    ActionRows.columnNode(composer, SizeModifiers.FILL_WIDTH);
                    MaterialHelpers.textField((String) model.links.getValue(), set(model.links), SizeModifiers.FILL_WIDTH, new ToolbarActions((byte) 2), new ToolbarActions((byte) 3), null, composer);
                    MaterialHelpers.textField((String) model.saveAs.getValue(), set(model.saveAs), SizeModifiers.FILL_WIDTH, new ToolbarActions((byte) 4), null, new ToolbarActions((byte) 5), composer);
                    MaterialHelpers.textField((String) model.checksum.getValue(), set(model.checksum), SizeModifiers.FILL_WIDTH, new ToolbarActions((byte) 6), new ToolbarActions((byte) 7), null, composer);
                    composer.endGroup(true);
                }), c), null, 0L, 0L, 0L, 0L, null, c, 0);
    }

    // One control per setting; each change goes through ScreenHandler.setting.
    private void settings(UiComposer c) {
        // Read once here, so each control shows the settings as of this composition and computes
        // its new value from them.
        SettingsSnapshot s = model.settings();
        MaterialHelpers.topBar(new ToolbarActions((byte) 18), null, (Runnable) () -> ActionRows.button(() -> run(() -> model.settingsOpen.setValue(Boolean.FALSE)), DownloadUi.LAMBDA_1326655192, c), null, c);
        // A scrollable column taking the free height below the bar, closed by endGroup(true) at
        // the end.
        ActionRows.columnNode(c, LayoutHelpers.scrollable(new WeightModifier(1.0F, true), LayoutHelpers.rememberScroll(c)));
        // Connections run from 1 to 16 and active downloads from 1 to 10; stepper supplies the
        // lower bound.
        stepper(c, R.drawable.ic_link, "Connections", "connections", s.connections, 16);
        stepper(c, R.drawable.ic_download, "Active downloads", "maxActive", s.maxActive, 10);
        ActionRows.row(R.drawable.ic_zap, "Speed limit (KB/s, 0 for none)", (TriFunction) (scope, cc, ch) -> run(() -> MaterialHelpers.textField(String.valueOf(s.speedLimitKB), value -> run(() -> {
            // Keeps only digits, at most seven of them, so parseInt stays well below
            // Integer.MAX_VALUE. "12a34" saves 1234, "123456789" saves 1234567, and text with no
            // digits saves 0.
            String digits = String.valueOf(value).replaceAll("[^0-9]", "");
            handler.setting("speedLimitKB", digits.isEmpty() ? 0 : Integer.parseInt(digits.substring(0, Math.min(digits.length(), 7))));
        }), null, null, null, null, (UiComposer) cc)), c, 0);
        choice(c, "Theme", "theme", s.theme, "system", "light", "dark");
        toggle(c, "Wi-Fi only", "wifiOnly", s.wifiOnly);
        toggle(c, "Dynamic colour", "dynamicColor", s.dynamicColor);
        toggle(c, "Notifications", "notifications", s.notifications);
        choice(c, "Quality", "quality", s.quality, "best", "1080", "720", "480", "audio");
        toggle(c, "Organize by type", "organize", s.organize);
        choice(c, "Sort order", "sort", s.sort, "newest", "oldest", "name", "size");
        c.endGroup(true);
    }

    private void stepper(UiComposer c, int icon, String label, String key, int value, int max) {
        ActionRows.row(icon, label, (TriFunction) (scope, cc, ch) -> run(() -> {
            UiComposer composer = (UiComposer) cc;
            // Steps are clamped: minus at 1 stays 1, and plus at max stays max. Each step starts
            // from value as it was captured at composition.
            ActionRows.button(() -> run(() -> handler.setting(key, Math.max(1, value - 1))), DownloadUi.LAMBDA_486764221, composer);
            Texts.text(String.valueOf(value), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            ActionRows.button(() -> run(() -> handler.setting(key, Math.min(max, value + 1))), DownloadUi.LAMBDA_1832518428, composer);
        }), c, 0);
    }

    private void toggle(UiComposer c, String label, String key, boolean value) {
        // Boolean.valueOf gives true only for the text "true" in any case, so anything else the
        // switch sends is saved as false.
        ActionRows.row(0, label, (TriFunction) (scope, cc, ch) -> run(() -> MaterialHelpers.toggle(value, checked -> run(() -> handler.setting(key, Boolean.valueOf(String.valueOf(checked)))), null, (UiComposer) cc)), c, 0);
    }

    private void choice(UiComposer c, String label, String key, String value, String... options) {
        ActionRows.row(0, label, (TriFunction) (scope, cc, ch) -> run(() -> {
            for (String option : options) {
                // Capitalises the first letter and adds p to resolutions, so "1080" shows as 1080p
                // and "audio" as Audio. Options must be non-empty for charAt(0).
                String shown = Character.toUpperCase(option.charAt(0)) + option.substring(1) + (Character.isDigit(option.charAt(0)) ? "p" : "");
                // A chip is selected only when it equals the stored value, so a stored value
                // outside options selects none.
                MaterialHelpers.chip(option.equals(value), () -> run(() -> handler.setting(key, option)), (Runnable) () -> Texts.text(shown, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) cc, 0, 0, 262142), null, (UiComposer) cc);
            }
        }), c, 0);
    }
}
