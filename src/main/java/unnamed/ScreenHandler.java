/*
 * Turns the main screen's requests into DownloadEngine calls, Android intents, clipboard writes
 * and ScreenModel updates. invoke is the per-row handler: download actions go to the engine by
 * item id, while copy, share and open build clip data or intents and report the outcome through
 * activity.statusMessage. The bulk and selection methods read and reset model.selected. paste and
 * addLinks turn text into links and pass them to activity.enqueueUrls with the current quality
 * setting. writeSetting is static so it can run without a screen: it commits one preference,
 * rebuilds the whole SettingsSnapshot and pushes it to the app's settings flow and the engine, and
 * setting then stores the result in model.settings.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import app.dortalio.android.DortalioApp;
import app.dortalio.android.MainActivity;

// Does what the main screen asks: per-download actions (as the list's onItemAction), top bar and selection actions,
// paste, Add link, and settings changes.
public final class ScreenHandler implements BinaryFunction {
    // The latest screen's handler, for the notification-permission answer (which captures nothing).
    public static volatile ScreenHandler current;
    public final MainActivity activity;
    public final DortalioApp app;
    public final ScreenModel model;

    /**
     * The application object is cast to DortalioApp, so building a handler under any other
     * Application class throws ClassCastException.
     */
    public ScreenHandler(MainActivity activity, ScreenModel model) {
        this.activity = activity;
        this.app = (DortalioApp) activity.getApplication();
        this.model = model;
        current = this;
    }

    private DownloadEngine engine() {
        return app.getEngine();
    }

    private void say(String message) {
        activity.statusMessage.setValue(message);
    }

    @Override
    public Object invoke(Object itemArg, Object actionArg) {
        DownloadItem item = (DownloadItem) itemArg;
        String id = item.id;
        DownloadEngine engine = engine();
        switch ((DownloadAction) actionArg) {
            case Pause: engine.pause(id); break;
            case Resume: engine.resume(id); break;
            case StartNow: engine.startNow(id); break;
            case Restart: engine.restart(id); break;
            case Remove: engine.remove(id); break;
            case DeleteFile: engine.deleteFile(id); break;
            case CopyLink: copy(item.url, "Link copied"); break;
            case CopyError: copy(item.errorMessage, "Error copied"); break;
            case ShareLink: start(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.url), null)); break;
            // Both file actions need the file on disk: if fileOf returns null or the file was
            // deleted, a status message is shown instead of starting an intent.
            case ShareFile:
            case Open: {
                File file = engine.fileOf(id);
                if (file == null || !file.exists()) {
                    say("The file is no longer there");
                    break;
                }
                Uri uri = Uri.fromFile(file);
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                type = type == null ? "*/*" : type;
                // Open views the URI with that type, and ShareFile wraps an ACTION_SEND carrying
                // the URI as EXTRA_STREAM in a chooser. The read-permission flag goes on whichever
                // outer intent is started.
                Intent intent = actionArg == DownloadAction.Open ? new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                        : Intent.createChooser(new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri), null);
                start(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Every launch goes through here, so a missing or refusing receiver becomes a status message
     * instead of a crash. The three named exceptions give the first message, and any other
     * RuntimeException from startActivity gives the second.
     */
    private void start(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException | IllegalArgumentException e) {
            say("No app can take this");
        } catch (RuntimeException e) {
            say("Could not hand this to another app");
        }
    }

    /**
     * A null text, such as a download with no error message, is copied as an empty string. The
     * clip label is always the same.
     */
    private void copy(String text, String message) {
        activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Dortalio", text == null ? "" : text));
        say(message);
    }

    public void pauseAll() {
        engine().pauseAll();
    }

    public void resumeAll() {
        engine().resumeAll();
    }

    /**
     * This is an unchecked cast of the state's value, which holds download ids as set by select
     * and selectAll.
     */
    public List<String> selected() {
        return (List<String>) model.selected.getValue();
    }

    public void select(List<String> ids) {
        model.selected.setValue(ids);
    }

    /**
     * Ids are collected in the order of items, and each element is cast to DownloadItem.
     */
    public void selectAll(List items) {
        List<String> ids = new ArrayList<>();
        for (Object item : items) ids.add(((DownloadItem) item).id);
        select(ids);
    }

    // Pauses (or resumes) every selected download, then leaves selection.
    public void pauseSelected(boolean pause) {
        // Each selected id goes to the engine one call at a time, before the clear below empties
        // the selection.
        for (String id : selected()) {
            if (pause) engine().pause(id);
            else engine().resume(id);
        }
        // Setting an empty list is what leaves selection mode after the bulk action.
        select(Collections.emptyList());
    }

    // Adds the links found in the clipboard's text.
    public void paste() {
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        // Only the first clip item is read, and it is coerced to text so non-text clips still give
        // something. With no clip, the empty string leads to the no-link message.
        String text = clip != null && clip.getItemCount() > 0 ? String.valueOf(clip.getItemAt(0).coerceToText(activity)) : "";
        List<String> urls = UrlExtractor.extractUrls(text);
        if (urls.isEmpty()) say("No download link found");
        else activity.enqueueUrls(urls, new AddOptions(null, null, model.settings().quality));
    }

    // The Add link dialog's Download now: every non-blank line is a link; Save as and Checksum apply to a single link.
    public void addLinks() {
        List<String> urls = new ArrayList<>();
        // Text is split on newline only. trim also drops a trailing carriage return, so CRLF input
        // still gives clean links, and blank lines are skipped.
        for (String line : ((String) model.links.getValue()).split("\n")) {
            if (!line.trim().isEmpty()) urls.add(line.trim());
        }
        // Save as and Checksum must be read before the fields are cleared below; clearing first
        // would lose them.
        String name = ((String) model.saveAs.getValue()).trim();
        String checksum = ((String) model.checksum.getValue()).trim();
        // The dialog closes and all three fields reset even when no link is found, so the next
        // opening starts empty.
        model.addLinkOpen.setValue(Boolean.FALSE);
        model.links.setValue("");
        model.saveAs.setValue("");
        model.checksum.setValue("");
        if (urls.isEmpty()) say("No download link found");
        else activity.enqueueUrls(urls, new AddOptions(name.isEmpty() ? null : name, checksum.isEmpty() ? null : checksum, model.settings().quality));
    }

    /**
     * Storing the snapshot that writeSetting returns keeps this screen's state equal to the flow
     * it just updated.
     */
    public void setting(String key, Object value) {
        model.settings.setValue(writeSetting(app, key, value));
    }

    // Saves one setting in the "settings" preferences and makes it take effect: the settings flow, the engine and the network rule.
    public static SettingsSnapshot writeSetting(DortalioApp app, String key, Object value) {
        SharedPreferences prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The value's runtime type picks the editor method. Anything that is not a Boolean or
        // Integer is cast to String, so another type throws ClassCastException before anything is
        // written.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, (String) value);
        // commit writes synchronously, and the snapshot below is read back from the same
        // preferences, so it already holds the new value.
        editor.commit();
        // Every setting is rebuilt, not only key, with defaults for keys never written: 8
        // connections, 3 active, limit 0, theme system, quality best, sort newest, notifications
        // on and the other switches off.
        SettingsSnapshot s = new SettingsSnapshot(prefs.getInt("connections", 8), prefs.getInt("maxActive", 3), prefs.getInt("speedLimitKB", 0), prefs.getString("theme", "system"),
                prefs.getBoolean("wifiOnly", false), prefs.getBoolean("dynamicColor", false), prefs.getBoolean("notifications", true), prefs.getString("quality", "best"),
                prefs.getBoolean("organize", false), prefs.getString("sort", "newest"));
        ((StateFlowHolder) app.getSettings().third).setValue(s);
        DownloadEngine engine = app.getEngine();
        engine.maxActive = s.maxActive;
        engine.connections = s.connections;
        // The long cast comes before the shift so large limits don't overflow int. 512 KB gives
        // 524288 bytes, and 2097152 KB gives 2147483648, which would wrap negative as an int.
        engine.speedLimitBytes = (long) s.speedLimitKB << 10;
        engine.quality = s.quality;
        engine.config.organize = s.organize;
        // Only the Wi-Fi switch re-checks the network; other keys skip it.
        if (key.equals("wifiOnly")) app.updateNetworkState();
        // schedule runs last, after every engine field above is set, so it sees the new limits.
        engine.schedule();
        return s;
    }
}
