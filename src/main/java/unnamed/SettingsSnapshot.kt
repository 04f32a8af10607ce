package unnamed

/** The settings at one moment, as held in DortalioApp.settings' state flow and saved in the "settings" preferences. */
data class SettingsSnapshot(
    @JvmField val connections: Int,
    @JvmField val maxActive: Int,
    @JvmField val speedLimitKB: Int,
    @JvmField val theme: String,
    @JvmField val wifiOnly: Boolean,
    @JvmField val dynamicColor: Boolean,
    @JvmField val notifications: Boolean,
    @JvmField val quality: String,
    @JvmField val organize: Boolean,
    @JvmField val sort: String,
)
