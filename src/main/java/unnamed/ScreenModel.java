/*
 * Holds the main screen's values as MutableState cells that ScreenHandler reads and writes. All of
 * them start empty or off except settings, which is seeded from the app's settings flow when the
 * model is built and is later replaced by ScreenHandler.setting.
 */
package unnamed;

import java.util.Collections;

import app.dortalio.android.DortalioApp;

// The main screen's own state: filter, search, selection, the open dialog or settings, the Add link fields and the settings shown.
public final class ScreenModel {
    public final MutableState filter = StateHelpers.mutableStateOf(DownloadFilter.All);
    public final MutableState query = StateHelpers.mutableStateOf("");
    /**
     * Holds a list of download ids; ScreenHandler resets it to an empty list to leave selection.
     */
    public final MutableState selected = StateHelpers.mutableStateOf(Collections.emptyList());
    public final MutableState addLinkOpen = StateHelpers.mutableStateOf(Boolean.FALSE);
    public final MutableState settingsOpen = StateHelpers.mutableStateOf(Boolean.FALSE);
    public final MutableState links = StateHelpers.mutableStateOf("");
    public final MutableState saveAs = StateHelpers.mutableStateOf("");
    public final MutableState checksum = StateHelpers.mutableStateOf("");
    public final MutableState settings;

    public ScreenModel(DortalioApp app) {
        settings = StateHelpers.mutableStateOf(((StateFlowHolder) app.getSettings().third).getValue());
    }

    public SettingsSnapshot settings() {
        return (SettingsSnapshot) settings.getValue();
    }
}
