/*
 * Injected singleton of device and UI helpers built on the application Context. The device ID is
 * read lazily once and then cached. The other methods take an explicit Context or activity
 * argument and keep no state between calls, so any order of calls works.
 */
package life.minimis.launcher.common

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommonFunction @Inject constructor(private val context: Context) {

    /**
     * Computed on first access and cached for the singleton's lifetime.
     */
    val deviceID: String by lazy {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Uses the context argument, not the injected one. Only Wi-Fi or cellular transports count, so
     * Ethernet or a missing active network returns false.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

        return networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }

    fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Since Android 8.0 this lists only the app's own services, so the check effectively
        // covers this app's services.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun showToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears the fullscreen flag, so the status bar shows despite the method name. It then allows
     * either portrait orientation as the user rotates.
     */
    fun fullScreenAndPortrait(activity: AppCompatActivity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
    }

    fun <T : AppCompatActivity> startIntent(context: AppCompatActivity, activityClass: Class<T>) {
        context.startActivity(Intent(context, activityClass))
    }

    fun <T : AppCompatActivity> startIntentWithAnimation(
        context: AppCompatActivity,
        activityClass: Class<T>, animationIn: Int, animationOut: Int
    ) {
        context.startActivity(Intent(context, activityClass))
        // Must follow startActivity to override that launch's transition.
        context.overridePendingTransition(animationIn, animationOut)
    }

    /**
     * Adds foreground time from the daily usage buckets of the last seven days. For example,
     * buckets of 60000 ms and 120000 ms give 180000 ms. A package appearing in several daily
     * buckets is counted once per bucket. Any exception returns 0.
     */
    fun getTotalTimeOfAllApps(context: Context): Long {
        try {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -7)
            val endTime = System.currentTimeMillis()
            val startTime = calendar.timeInMillis
            val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE)
                    as UsageStatsManager
            val usageStatsList = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                startTime,
                endTime
            )
            var totalTimeInForeground = 0L
            if (usageStatsList != null) {
                for (usageStats in usageStatsList) {
                    totalTimeInForeground += usageStats.totalTimeInForeground
                }
            }
            return totalTimeInForeground
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }
}
