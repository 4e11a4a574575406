/*
 * Base for the launcher's activities, which locks each one to portrait and applies the dark or
 * light theme saved in preferences on every onCreate.
 */
package life.minimis.launcher.baseActivity

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import life.minimis.launcher.settings.LauncherSettings

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        applyThemeFromPreferences()
    }

    private fun applyThemeFromPreferences() {
        // Defaults to light mode when the preference file or key has never been written.
        val sharedPreferences = getSharedPreferences(LauncherSettings.IS_DARK_PREF, MODE_PRIVATE)
        val isDarkMode = sharedPreferences.getBoolean(LauncherSettings.IS_DARK_KEY, false)
        val nightMode =
            if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO

        // Skips the global night-mode change while the activity is being recreated or finishing,
        // to avoid triggering another recreation mid-teardown.
        if (!isChangingConfigurations && !isFinishing) {
            AppCompatDelegate.setDefaultNightMode(nightMode)
            delegate.applyDayNight()
        }
    }
}
