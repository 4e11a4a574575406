/*
 * Test helper that puts the app past setup, installs launcher apps into Robolectric's shadow
 * package manager and polls for asynchronous results.
 */
package life.minimis.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import life.minimis.launcher.dataBase.DBHelper
import org.robolectric.Shadows.shadowOf

/** The device after setup: setup done, a device record with a trial end, launcher apps on it and in the database. */
object HomeDevice {
    private val dates: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    /** Setup done (as SetupCompleted writes it) and the device stored as WelcomeScreen stores it. */
    fun setupDone(trialDaysLeft: Long = 7) {
        val context = TestDevice.context
        context.getSharedPreferences("firstInstallApp", Context.MODE_PRIVATE).edit().putBoolean("InstallApp", false).commit()
        val today = LocalDate.now()
        // The install date is today and the trial end is today plus trialDaysLeft, both in
        // yyyy/MM/dd form. With the default 7, a run on the 1st gives an end on the 8th.
        DBHelper(context).addDeviceDetails(TestDevice.ANDROID_ID, "Robolectric", "Android 15",
            today.format(dates), today.plusDays(trialDaysLeft).format(dates))
    }

    /** Installs a launcher app whose main activity also answers [actions]. */
    fun install(name: String, pkg: String, vararg actions: String): ComponentName {
        val pm = shadowOf(TestDevice.context.packageManager)
        val component = ComponentName(pkg, "$pkg.Main")
        // The label is set on both the activity and the application so either lookup yields the
        // name. A second install of the same <pkg>.Main component reuses the existing entry.
        pm.addActivityIfNotPresent(component).apply { nonLocalizedLabel = name; applicationInfo.nonLocalizedLabel = name }
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        for (action in actions) {
            // CATEGORY_DEFAULT is needed for implicit startActivity resolution, so the extra
            // actions make the app answer intents such as image capture.
            pm.addIntentFilterForActivity(component, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        return component
    }

    /** Runs posted work until [done] holds or about five seconds pass (coroutines on other threads). */
    fun waitFor(done: () -> Boolean): Boolean {
        // Runs 50 rounds of idle, check and a 100 ms sleep, about five seconds in all; there is no
        // check after the last sleep.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }
}
