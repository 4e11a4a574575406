/*
 * Serves as the home screen: a first-time user is sent to InstructionWelcome, otherwise four
 * shortcut buttons, an app-drawer button and unread call and message badges are shown. A tap opens
 * the stored app for a shortcut, or falls through to selectApp, which raises exactly one companion
 * flag before starting SelectApp. onResume and onPause pair the view model's battery observer, and
 * onResume restores the "tree" check state that AppMonitorService clears. checkDevice starts two
 * backend coroutines in lifecycleScope, so both end when the activity is destroyed.
 */
package life.minimis.launcher

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.common.CommonFunction
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityMainBinding
import life.minimis.launcher.databinding.FeedbackSecondBinding
import life.minimis.launcher.databinding.PrivacyPolicyPopupBinding
import life.minimis.launcher.paymentMethod.Expire
import life.minimis.launcher.serviceClasses.NotificationFilter
import life.minimis.launcher.setupScreens.InstructionWelcome
import life.minimis.launcher.utils.Constants
import life.minimis.launcher.viewModel.MainActivityVM

class MainActivity : BaseActivity() {

    /**
     * Process-wide state: ratingData keeps the last submitted rating as text, and the four is*
     * flags record which shortcut SelectApp is choosing for.
     */
    companion object {
        var ratingData = ""
        var isMessage = false
        var isMusicApp = false
        var isCamera = false
        var isCall = false
        private const val UNREAD_REFRESH_MS = 3000L

        fun isInternetAvailable(context: Context): Boolean =
            CommonFunction(context).isInternetAvailable(context)

        fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean =
            CommonFunction(context).isServiceRunning(serviceClass, context)

        fun showToast(message: String, context: Context) =
            CommonFunction(context).showToast(message, context)
    }

    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainActivityVM by viewModels()
    private val dbHelper by lazy { DBHelper(this) }
    private val backendApis by lazy { BackendApis() }
    private val prefCall by lazy { getSharedPreferences("firstCall", MODE_PRIVATE) }
    private val prefCamera by lazy { getSharedPreferences("firstCamera", MODE_PRIVATE) }
    /**
     * AppMonitorService writes dates with the same pattern, and the stored expiry must match it or
     * LocalDate.parse in checkDevice throws.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag defaults to true, so every launch redirects until something stores false;
        // returning early leaves binding uninitialized.
        if (getSharedPreferences("firstInstallApp", MODE_PRIVATE).getBoolean("InstallApp", true)) {
            startActivity(Intent(this, InstructionWelcome::class.java))
            finish()
            return
        }
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.startTreeWorker(this)
        viewModel.startUsageWorker(this)

        binding.call.setOnClickListener {
            // Zeroing the count before leaving means the badge is hidden when onResume redraws it.
            NotificationFilter.callCount = 0
            openApp(prefCall.getString("firstTimeCall", null)) { isCall = true }
        }
        binding.messages.setOnClickListener {
            NotificationFilter.messageCount = 0
            openApp(dbHelper.getDefaultMessageApp(DBHelper.DEFAULT_MESSAGE_APP)?.packageName) { isMessage = true }
        }
        binding.camera.setOnClickListener { openApp(prefCamera.getString("firstTimeCamera", null)) { isCamera = true } }
        binding.music.setOnClickListener {
            openApp(dbHelper.getDefaultMusicApp(DBHelper.DEFAULT_MUSIC_APP)?.packageName) { isMusicApp = true }
        }
        // A long press always opens the picker, even when an app is stored; returning true
        // consumes the press so the click does not also fire.
        binding.call.setOnLongClickListener { selectApp { isCall = true }; true }
        binding.messages.setOnLongClickListener { selectApp { isMessage = true }; true }
        binding.camera.setOnLongClickListener { selectApp { isCamera = true }; true }
        binding.music.setOnLongClickListener { selectApp { isMusicApp = true }; true }
        binding.apps.setOnClickListener {
            startActivity(Intent(this, AppsActivity::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }
        checkDevice()
    }

    override fun onResume() {
        super.onResume()
        // Guards the first-install path, where onCreate returned before inflating and binding
        // would throw here.
        if (!::binding.isInitialized) return
        viewModel.observeBatteryPercentage(this, binding)
        // AppMonitorService stores false when it starts; whenever the state's first value is false
        // here, it is set back to true with the current time and date.
        if (!dbHelper.getAppState().first) {
            dbHelper.updateAppCheckState("tree", true, LocalTime.now().toString(), LocalDate.now().format(dateFormatter))
        }
        showCounter(binding.callCounter, NotificationFilter.callCount)
        showCounter(binding.messagesCounter, NotificationFilter.messageCount)
    }

    private fun showCounter(counter: TextView, count: Int) {
        counter.text = count.toString()
        // INVISIBLE keeps the badge's space so the row doesn't shift; a zero count hides it.
        counter.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopObservingData()
    }

    private fun openApp(packageName: String?, raiseFlag: () -> Unit) {
        // No choice is stored yet, so the picker opens instead.
        if (packageName.isNullOrBlank()) {
            selectApp(raiseFlag)
            return
        }
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        // getLaunchIntentForPackage gives null when the package is gone or has no launcher entry.
        if (intent != null) startActivity(intent) else showToast("Can't find app", applicationContext)
    }

    private fun selectApp(raiseFlag: () -> Unit) {
        isMessage = false; isMusicApp = false; isCamera = false; isCall = false
        raiseFlag()
        startActivity(Intent(this, SelectApp::class.java))
        overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
    }

    /**
     * Refreshes the unread chat count from the backend every few seconds while online, and the
     * expiry date once; then opens Expire once the stored expiry date has passed, or else asks for
     * a rating when the backend's rating flag is "4".
     */
    private fun checkDevice() {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        lifecycleScope.launch {
            // Runs until lifecycleScope is cancelled; offline rounds skip the fetch but still wait
            // 3000 ms.
            while (true) {
                if (isInternetAvailable(this@MainActivity)) {
                    Constants.unReadCounter = backendApis.unreadMessages(androidId)
                    dbHelper.updateUnreadCounter(Constants.unReadCounter)
                }
                delay(UNREAD_REFRESH_MS)
            }
        }
        lifecycleScope.launch {
            val online = isInternetAvailable(this@MainActivity)
            if (online) {
                backendApis.deviceExpiry(androidId)?.let { expiry ->
                    dbHelper.updateExpiryTime(expiry.expiry, androidId)
                    if (expiry.reviewFlag) showPrivacyPopup(androidId)
                }
            }
            // The expiry is read back from the database, so one stored on an earlier online launch
            // still applies offline; an empty value means no check.
            val expiry = dbHelper.getDeviceExpiry(androidId)
            // isBefore is strict: on the expiry date itself the app stays usable, and from the
            // next day Expire opens and this activity finishes.
            if (expiry.isNotEmpty() && LocalDate.parse(expiry, dateFormatter).isBefore(LocalDate.now())) {
                startActivity(Intent(this@MainActivity, Expire::class.java))
                finish()
            } else if (online && backendApis.getRatingFlag(androidId) == "4") {
                showRatingDialog(androidId)
            }
        }
    }

    private fun showRatingDialog(androidId: String) {
        val dialog = Dialog(this)
        val popup = FeedbackSecondBinding.inflate(layoutInflater)
        dialog.setContentView(popup.root)
        popup.submitRating.setOnClickListener {
            // RatingBar.rating is a Float, so three stars are sent as "3.0"; the third argument is
            // the literal text "null".
            ratingData = popup.ratingBarFill.rating.toString()
            lifecycleScope.launch { backendApis.sendRatingSurvey(androidId, ratingData, "null") }
            dialog.dismiss()
        }
        popup.ratingFillClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showPrivacyPopup(androidId: String) {
        val dialog = Dialog(this)
        val popup = PrivacyPolicyPopupBinding.inflate(layoutInflater)
        dialog.setContentView(popup.root)
        // Not cancelable, so back and outside taps do nothing; only submit with iAgree checked
        // dismisses it.
        dialog.setCancelable(false)
        popup.submitPrivacy.setOnClickListener {
            if (!popup.iAgree.isChecked) return@setOnClickListener
            lifecycleScope.launch { backendApis.updatePrivacyEventFlag(androidId) }
            dialog.dismiss()
        }
        popup.uninstallBtn1.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")))
        }
        dialog.show()
    }
}
