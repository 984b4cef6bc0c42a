package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The appearance: follow the system, or always light or dark. */
enum class AppearanceMode { System, Light, Dark }

/**
 * The app's theme choice (the root composes with it), kept in the app's preferences so it
 * outlives the process. Local to this phone: it never reaches the vault.
 */
class SettingsAppearance(private val prefs: SharedPreferences) {
    private val modeState = MutableStateFlow(
        AppearanceMode.entries.firstOrNull { it.name == prefs.getString(KEY, null) } ?: AppearanceMode.System,
    )

    @JvmField
    val mode: StateFlow<AppearanceMode> = modeState.asStateFlow()

    fun setMode(mode: AppearanceMode) {
        prefs.edit().putString(KEY, mode.name).apply()
        modeState.value = mode
    }

    private companion object {
        const val KEY = "appearance"
    }
}
