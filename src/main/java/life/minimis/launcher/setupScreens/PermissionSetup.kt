/*
 * Setup screen where three toggles each open a system settings page: usage access, default home
 * app and notification listener access. onResume reads the real grant state back into the toggles,
 * so returning from settings shows what the system holds, whatever a tap flipped. The companion
 * isOpen flag is true from onCreate until the user continues to SetupCompleted or presses back.
 */
package life.minimis.launcher.setupScreens

import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.databinding.ActivityPermissionSetupBinding

class PermissionSetup : BaseActivity() {
    private lateinit var binding: ActivityPermissionSetupBinding

    companion object {
        const val TAG = "PermissionSetup"
        /**
         * Static, so it can be read without an instance. Only the continue button and back clear
         * it; no other way of leaving the screen does.
         */
        var isOpen = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isOpen = true

        binding.usageBtn.setOnClickListener {
            openSettings(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        }
        binding.defaultBtn.setOnClickListener {
            openSettings(Settings.ACTION_HOME_SETTINGS)
        }
        binding.blockNotificationBtn.setOnClickListener {
            openSettings(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        }

        // Continues whatever the toggles show; none of the three grants is checked here.
        binding.startMessage.setOnClickListener {
            isOpen = false
            startActivity(Intent(this, SetupCompleted::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.usageBtn.isChecked = hasUsageAccess()
        binding.defaultBtn.isChecked = isDefaultLauncher()
        binding.blockNotificationBtn.isChecked = hasNotificationAccess()
    }

    private fun openSettings(action: String) {
        try {
            startActivity(Intent(action))
        } catch (e: ActivityNotFoundException) {
            MainActivity.showToast("Can't open settings", applicationContext)
        }
    }

    @Suppress("DEPRECATION")
    private fun hasUsageAccess(): Boolean {
        val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT or MODE_IGNORED read as missing.
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    private fun isDefaultLauncher(): Boolean {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        // With MATCH_DEFAULT_ONLY and no default home app chosen, the system's chooser activity
        // answers. The result therefore stays false until this package is the default.
        val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo?.activityInfo?.packageName == packageName
    }

    private fun hasNotificationAccess(): Boolean {
        return NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        isOpen = false
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }
}
