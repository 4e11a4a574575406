/*
 * A settings screen for the launcher that shows an estimate of hours saved, opens related screens,
 * persists the dark-mode and time-format switches, sends uninstall taps down one of two paths
 * based on a backend install-days value, and runs a rating and share flow. onCreate computes the
 * saved-hours figure once and stores it in the hours field. That field then sets the trophy
 * display, picks the review flow or the share dialog, and fills the dialog text. Rating progress
 * lives in two private preference files, and onStart refreshes the unread-message badge from
 * Constants each time the screen becomes visible.
 */
package life.minimis.launcher.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory

import kotlin.math.abs

import kotlinx.coroutines.launch

import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.common.CommonFunction
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityLauncherSettingsBinding
import life.minimis.launcher.paymentMethod.LossAversionUninstall
import life.minimis.launcher.termsPolicy.PrivacyPolicy
import life.minimis.launcher.termsPolicy.TermsConditions
import life.minimis.launcher.utils.Constants

import retrofit2.HttpException

class LauncherSettings : BaseActivity() {

    private val common: CommonFunction by lazy { CommonFunction(this) }

    val backendApis: BackendApis by lazy { BackendApis() }
    private val dbHelper: DBHelper by lazy { DBHelper(this) }
    /**
     * Lazy, so the stored switch value is read once on first access and cached; later toggles of
     * modeBtn do not change it, and the dialog background colours keep using that first value.
     */
    private val isDarkMode: Boolean by lazy { getSwitchState(this, IS_DARK_KEY) }
    /**
     * Read once lazily, like isDarkMode, and used only to set the initial state of timeBtn.
     */
    private val isTimeFormat: Boolean by lazy { getTimeFormat(this, IS_TIME_FORMAT_KEY) }
    /**
     * Filled by calculateUsageHours in onCreate; every "> 5" check truncates it with toInt first,
     * so 5.9 counts as 5 and fails, while 6.2 counts as 6 and passes.
     */
    private var hours : Double = 0.0

    lateinit var binding: ActivityLauncherSettingsBinding
    /**
     * Guards the uninstall button against repeated taps while a backend request is pending; every
     * branch of that handler sets it back to true.
     */
    var isClicked = true
    /**
     * Holds "firstTimeRating", which defaults to true; it becomes false when the backend answers
     * "1" or when either button in the rating dialog is tapped, and showReview only queries the
     * backend while it is still true.
     */
    private val prefsRate by lazy {
        getSharedPreferences(
            "firstRating",
            MODE_PRIVATE
        )
    }
    /**
     * Holds "firstTimeRatingShare", which the share dialog's buttons set to false; this class
     * writes the key but never reads it.
     */
    private val prefsRateShare by lazy {
        getSharedPreferences(
            "firstRatingShare",
            MODE_PRIVATE
        )
    }

    companion object{
        const val TAG = "LauncherSettings"
        const val IS_DARK_PREF = "isDark"
        const val IS_DARK_KEY = "modeBTN"
        const val TIME_PREF = "timeFormat"
        const val IS_TIME_FORMAT_KEY = "modeTime"

        /**
         * Reads the "isDark" preference file, so a key that was never saved gives false and the
         * dark-mode switch starts off.
         */
        fun getSwitchState(context: Context, key: String): Boolean {
            val prefs = context.getSharedPreferences(IS_DARK_PREF, Context.MODE_PRIVATE)
            return prefs.getBoolean(key, false)
        }

        /**
         * Reads the separate "timeFormat" file with the same false default; saving goes through
         * changeTimeFormat, which writes to that same file.
         */
        fun getTimeFormat(context: Context, key: String): Boolean {
            val prefs = context.getSharedPreferences(TIME_PREF, Context.MODE_PRIVATE)
            return prefs.getBoolean(key, false)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate and before setContentView, so every later use
        // in this method finds it ready.
        binding = ActivityLauncherSettingsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Computed once per activity creation; returning to this screen without recreating it
        // keeps the old figure.
        hours = calculateUsageHours()
        binding.savedTime.text = "${hours.toInt()} hrs"
        if (hours.toInt()>5){
            val trophyIcon = findViewById<ImageView>(R.id.trophyIcon)
            val savedTimes = findViewById<LinearLayout>(R.id.savedTimes)
            // The cast requires the savedTimes background in the layout to be an
            // AnimationDrawable; any other drawable throws ClassCastException here.
            val backgroundDrawable = savedTimes.background as AnimationDrawable
            backgroundDrawable.start()
            Glide.with(this).asGif().load(R.drawable.trphy).into(trophyIcon)
            trophyIcon.visibility = View.VISIBLE

        }else{
            // Below the threshold the static emoji trophy replaces the GIF, and the animated
            // background and the Lottie view are removed or hidden.
            val trophyIcon = findViewById<TextView>(R.id.trophyIcon2)
            trophyIcon.text = "\uD83C\uDFC6"
            trophyIcon.visibility = View.VISIBLE
            binding.savedTimes.background = null
            binding.lottieBackground.visibility = View.INVISIBLE
        }



        // Whatever branch ran above, a tap collapses the header to the static trophy state, then
        // applies the same hours threshold to pick the review flow or the share dialog.
        binding.savedTimess.setOnClickListener {
            binding.lottieBackground.visibility = View.INVISIBLE
            val trophyIcon = findViewById<TextView>(R.id.trophyIcon2)
            trophyIcon.text = "\uD83C\uDFC6"
            trophyIcon.visibility = View.VISIBLE
            binding.trophyIcon.visibility = View.INVISIBLE
            binding.savedTimes.background = null
            if (hours.toInt()>5){
                showReview()
            }else{
                showRatingDialogShare()
            }
        }

        // Checked states are restored before the change listeners are attached further down, so
        // restoring them neither rewrites preferences nor switches the night mode.
        binding.timeBtn.isChecked = isTimeFormat
        binding.modeBtn.isChecked = isDarkMode

        binding.modeBtn.text =  if (binding.modeBtn.isChecked) "On" + "  " else "Off" + "  "
        binding.timeBtn.text =  if (binding.timeBtn.isChecked) "On" + "  " else "Off" + "  "

        // Read once here and captured by the chat listener; the uninstall handler reads the same
        // value again on its own.
        val androidId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        binding.forest1.setOnClickListener {
            startActivity(Intent(this, ForestHistory::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }

        binding.chatBox.setOnClickListener {
            // The backend call runs in a coroutine, but startActivity below does not wait for it,
            // so the chat screen opens even when the device is offline or the call fails.
            lifecycleScope.launch {
                if (!MainActivity.isInternetAvailable(this@LauncherSettings)) {
                    Toast.makeText(
                        this@LauncherSettings,
                        "Check your internet connectivity.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@launch
                }
                try {
                    backendApis.setReadAllMessage(androidId)

                } catch (e: Exception) {
                    Log.e(TAG, "Api Call Error ${e.message}")
                }
            }
            startActivity(Intent(this, ChatBox::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }

        // Shows the progress bar and disables the button until the install-days answer arrives,
        // then chooses which uninstall screen to open.
        binding.uninstallApp.setOnClickListener {
            try {
                // A second tap while a request is still in flight does nothing.
                if (!isClicked) return@setOnClickListener
                binding.progressBar.visibility = View.VISIBLE
                isClicked = false
                binding.uninstallApp.isEnabled = false
                val androidID: String =
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

                if (MainActivity.isInternetAvailable(this)) {
                    lifecycleScope.launch {
                        try {
                            // Suspends until the backend answers; the button and progress bar are
                            // reset right after, whatever the answer is.
                            val response = backendApis.getInstallDays(androidID)
                            isClicked = true
                            binding.uninstallApp.isEnabled = true
                            binding.progressBar.visibility = View.INVISIBLE
                            // A null or empty answer resets the UI but opens no screen. A numeric
                            // answer below 9 opens LossAversionUninstall; 9 or more, or
                            // non-numeric text such as "abc", opens UninstallFromSetting. For
                            // example, "8" goes to the first screen and "9" to the second.
                            if (!response.isNullOrEmpty()) {
                                val intValue = response.toIntOrNull()
                                if (intValue != null && intValue < 9) {
                                    val intent = Intent(this@LauncherSettings, LossAversionUninstall::class.java)
                                    startActivity(intent)
                                    overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
                                    binding.progressBar.visibility = View.INVISIBLE
                                } else {
                                    val intent = Intent(this@LauncherSettings, UninstallFromSetting::class.java)
                                    startActivity(intent)
                                    overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
                                    binding.progressBar.visibility = View.INVISIBLE
                                }
                                Log.d("MainActivity", "Install Flag $response")
                            }
                        } catch (e: Exception) {
                            binding.progressBar.visibility = View.INVISIBLE
                            Log.e("MainActivity", "Api Call Error in Payment Flag $e")
                            isClicked = true
                            binding.uninstallApp.isEnabled = true
                            val intent = Intent(this@LauncherSettings, UninstallFromSetting::class.java)
                            startActivity(intent)
                            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
                        }
                    }
                } else {
                    isClicked = true
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.uninstallApp.isEnabled = true
                    Toast.makeText(this, "Check your internet connectivity.", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Log.e(TAG, "Api Call Error ${e.message}")
            }

        }


        binding.eApps.setOnClickListener {
            startActivity(Intent(this, UpdateEssentialApps::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }

        binding.aApps.setOnClickListener {
            startActivity(Intent(this, UpdateAddictiveApps::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }


        binding.notificationApps.setOnClickListener {
            startActivity(Intent(this, UpdateDisturbApps::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)

        }

        binding.termOfUse.setOnClickListener {
            val intent = Intent(this,TermsConditions::class.java)
            intent.putExtra("settings","| Back")
            startActivity(intent)
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }

        binding.policyPrivacy.setOnClickListener {
            val intent = Intent(this,PrivacyPolicy::class.java)
            intent.putExtra("settings","| Back")
            startActivity(intent)
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)

        }

        // Saves the choice first and then applies night mode app-wide through AppCompatDelegate,
        // which can recreate running activities.
        binding.modeBtn.setOnCheckedChangeListener { _, isChecked ->
            saveSwitchState(this,IS_DARK_KEY,isChecked)

            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                binding.modeBtn.text = "On"
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                binding.modeBtn.text = "Off"
            }
        }

        // Only persists the choice and relabels the switch; this class does not reformat any time
        // itself.
        binding.timeBtn.setOnCheckedChangeListener { _, isChecked ->
            changeTimeFormat(this,IS_TIME_FORMAT_KEY,isChecked)

            if (isChecked) {
                binding.timeBtn.text =  "On" + "  "
            } else {
                binding.timeBtn.text =  "Off" + "  "
            }

        }

        // The static trophy uses the same threshold as the header tap, so both entry points lead
        // to the same dialog.
        binding.trophyIcon2.setOnClickListener {
            if (hours.toInt()>5){
              showReview()
            }else{
                showRatingDialogShare()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showReview() {

        lifecycleScope.launch {
            try {
                if (hours.toInt()>5){
                    try {
                        if (MainActivity.isInternetAvailable(this@LauncherSettings)) {
                            binding.progressBar.visibility = View.VISIBLE
                            if (prefsRate.getBoolean("firstTimeRating", true)) {
                                // The device id used here comes from CommonFunction, while the
                                // other backend calls in this class pass the ANDROID_ID read from
                                // Settings.Secure.
                                val response = backendApis.getRatingFlag(common.deviceID)
                                binding.progressBar.visibility = View.INVISIBLE
                                Log.d("MainActivity", "Rating Flag $response")
                                if (response.isNotEmpty() && response == "4") {
                                    showRatingDialog()
                                } else if (response.isNotEmpty() && response == "1") {
                                    prefsRate.edit {
                                        putBoolean("firstTimeRating", false)
                                    }
                                    showRatingDialogShare()
                                }
                            } else {
                                Log.d(TAG, "showReview: ")
                                showRatingDialogShare()
                                binding.progressBar.visibility = View.INVISIBLE

                            }
                        } else {
                            showRatingDialogShare()
                            return@launch
                        }
                    } catch (e: HttpException) {
                        binding.progressBar.visibility = View.INVISIBLE
                        Log.e("MainActivity", "Api Call Error in Rating Flag", e)
                    } catch (e: Exception) {
                        binding.progressBar.visibility = View.INVISIBLE
                        Log.e("MainActivity", "Api Call Error in Rating Flag", e)
                    }
                }

            } catch (e: Exception) {
                binding.progressBar.visibility = View.INVISIBLE
                e.printStackTrace()
            }

        }

    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        // Runs on every start, so the badge picks up a count changed on another screen, such as
        // after returning from the chat.
        upDateUnreadCounter()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)

    }

    /**
     * Writes to the same file and key that getSwitchState reads, keeping the saved state and the
     * value restored on the next onCreate in step.
     */
    private fun saveSwitchState(context: Context, key: String, value: Boolean) {
        val prefs = context.getSharedPreferences(IS_DARK_PREF, MODE_PRIVATE)
        prefs.edit {
            putBoolean(key, value)
        }
    }
    private fun changeTimeFormat(context: Context, key: String, value: Boolean) {
        val prefs = context.getSharedPreferences(TIME_PREF, MODE_PRIVATE)
        prefs.edit {
            putBoolean(key, value)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun upDateUnreadCounter() {
        // "0" and the empty string hide the badge; any other text, such as "3", is shown as it is.
        if (Constants.unReadCounter == "0") {
            binding.unReadCounter.visibility = View.INVISIBLE
        }
        else if (Constants.unReadCounter.isNotEmpty()) {
            binding.unReadCounter.visibility = View.VISIBLE
            binding.unReadCounter.text = Constants.unReadCounter
        } else {
            binding.unReadCounter.visibility = View.INVISIBLE
        }
    }


    @SuppressLint("SetTextI18n")
    private fun showRatingDialog() {
        try {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.feedback_popup)

            dialog.setOnShowListener {
                // Alpha 128 of 255 gives a roughly half-transparent dark grey over the screen.
                val color = Color.argb(128, 51, 51, 51)
                this.window?.setBackgroundDrawable(ColorDrawable(color))
            }

            // Set background drawable when the dialog is dismissed
            dialog.setOnDismissListener {
                if (isDarkMode)
                    this.window?.setBackgroundDrawable(ColorDrawable(getColor(R.color.black)))
                else
                    this.window?.setBackgroundDrawable(ColorDrawable(getColor(R.color.skin)))
            }

            val ratingSurvey = dialog.findViewById<TextView>(R.id.ratingSurvey)
            val submitRating = dialog.findViewById<TextView>(R.id.submitRating)
            // This local shadows the field of the same name, so the field is reached through
            // this.hours in the lines below.
            val hours = dialog.findViewById<TextView>(R.id.hours)
            hours.text = "${this.hours.toInt()} hrs"
            val title = dialog.findViewById<TextView>(R.id.title1)
            title.text = "\uD83C\uDFC6 You’ve saved ${this.hours.toInt()} hours \uD83C\uDFC6"
            title.textAlignment = View.TEXT_ALIGNMENT_CENTER
            title.gravity = Gravity.CENTER
            val imageView = dialog.findViewById<ImageView>(R.id.image)
            Glide.with(this).asGif().load(R.drawable.confetti_glitters).into(imageView)
            val imageView1 = dialog.findViewById<ImageView>(R.id.image1)
            Glide.with(this).asGif().load(R.drawable.confetti_glitters).into(imageView1)


            // Clears the first-time flag, starts the in-app review, and sends
            // MainActivity.ratingData to the backend with the literal text "null"; when offline
            // the send is skipped without any message.
            submitRating.setOnClickListener {
                prefsRate.edit {
                    putBoolean("firstTimeRating", false)
                }
                requestReview(this)
                val androidId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                lifecycleScope.launch {
                    if (!MainActivity.isInternetAvailable(this@LauncherSettings)) {
                        return@launch
                    }
                    try {
                        backendApis.sendRatingSurvey(androidId, MainActivity.ratingData, "null")
                    } catch (e: Exception) {
                        Log.e("MainActivity", "Api Call Error in addDeviceInfo $e")
                    }
                }
                dialog.dismiss()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }


            // Set click listener for ratingSurvey button
            ratingSurvey.setOnClickListener {
                prefsRate.edit {
                    putBoolean("firstTimeRating", false)
                }
                startActivity(Intent(this, RatingSurvey::class.java))
                dialog.dismiss()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                overridePendingTransition(
                    R.anim.custom_onforward_enter,
                    R.anim.custom_onforward_exit
                )
            }
            dialog.show()

        } catch (e: Exception) {
            Log.e("MainActivity", "Error in Feedback")
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showRatingDialogShare() {
        try {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.feedback_popup_share)

            dialog.setOnShowListener {
                val color = if (isDarkMode) getColor(R.color.black) else getColor(R.color.light_black)
                this.window?.setBackgroundDrawable(ColorDrawable(color))
            }

            // Set background drawable when the dialog is dismissed
            dialog.setOnDismissListener {
                if (isDarkMode)
                    this.window?.setBackgroundDrawable(ColorDrawable(getColor(R.color.black)))
                else
                    this.window?.setBackgroundDrawable(ColorDrawable(getColor(R.color.skin)))
            }

            val share = dialog.findViewById<TextView>(R.id.share)
            val ratingSurvey = dialog.findViewById<TextView>(R.id.ratingSurvey)
            val hours = dialog.findViewById<TextView>(R.id.hours)
            hours.text = "${this.hours.toInt()} hrs"
            val title = dialog.findViewById<TextView>(R.id.title1)
            title.text = "\uD83C\uDFC6 You’ve saved ${this.hours.toInt()} hours \uD83C\uDFC6"
            title.textAlignment = View.TEXT_ALIGNMENT_CENTER
            title.gravity = Gravity.CENTER
            val imageView = dialog.findViewById<ImageView>(R.id.image)
            Glide.with(this).asGif().load(R.drawable.confetti_glitters).into(imageView)
            val imageView1 = dialog.findViewById<ImageView>(R.id.image1)
            Glide.with(this).asGif().load(R.drawable.confetti_glitters).into(imageView1)


            // Marks the share prompt as seen in its own preference file, separate from
            // "firstTimeRating".
            share.setOnClickListener {
                prefsRateShare.edit {
                    putBoolean("firstTimeRatingShare", false)
                }
                startActivity(Intent(this, ShareRating::class.java))
                dialog.dismiss()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                overridePendingTransition(
                    R.anim.custom_onforward_enter,
                    R.anim.custom_onforward_exit
                )
            }

            // Set click listener for rating survey button
            ratingSurvey.setOnClickListener {
                prefsRateShare.edit {
                    putBoolean("firstTimeRatingShare", false)
                }
                startActivity(Intent(this, RatingSurvey::class.java))
                dialog.dismiss()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                overridePendingTransition(
                    R.anim.custom_onforward_enter,
                    R.anim.custom_onforward_exit
                )
            }
            dialog.show()

        } catch (e: Exception) {
            Log.e("MainActivity", "Error in Feedback")
        }

    }

    /**
     * Runs the Play in-app review flow. If the ReviewInfo cannot be obtained, or the launch task
     * reports failure, the user is sent to the store page instead.
     */
    private fun requestReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { requestReviewTask ->
            if (requestReviewTask.isSuccessful) {
                // Successfully obtained a ReviewInfo object
                val reviewInfo = requestReviewTask.result
                manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener { reviewFlowTask ->
                    // Check if the review process was successful
                    if (!reviewFlowTask.isSuccessful) {
                        // Review process failed
                        redirectToPlayStore(activity)
                    }
                }
            } else {
                // Failed to get the ReviewInfo object
                redirectToPlayStore(activity)
            }
        }
    }

    /**
     * Tries the market: URI first; when no app on the device handles it, ActivityNotFoundException
     * falls back to the web URL in a browser.
     */
    private fun redirectToPlayStore(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }


    /**
     * Estimates saved hours as the gap between a weekly baseline and the stored daily average,
     * multiplied by the number of stored days. Example: a total of 252,000,000 gives a baseline of
     * 36,000,000 per day; rows "18000000" and "18000000" give a sum of 36,000,000 over 2 days and
     * an average of 18,000,000. The gap of 18,000,000 times 2 is 36,000,000, divided by 3,600,000
     * gives 10.0 hours. Because of abs, usage above the baseline also counts as saved time.
     */
    private fun calculateUsageHours() : Double {
        var timeSaved = 0.0
        try {
            val totalUsageTime = common.getTotalTimeOfAllApps(this)
            val averageTime = totalUsageTime/7.0
            val usageList = dbHelper.getAllUsages()
            val numberOfDays = usageList.size
            if (numberOfDays > 0) {
                // Rows that do not parse as Long are dropped from the sum, but numberOfDays still
                // counts them.
                val list: List<Long> = usageList.mapNotNull { it.toLongOrNull() }
                val sumUsageTime = list.sum()
                // The Long division truncates: 7 over 2 rows gives an average of 3.
                val currentAverage = if (numberOfDays > 0) sumUsageTime / numberOfDays else 0L
                timeSaved = abs(averageTime - currentAverage)
                // 1000 * 60 * 60 is 3,600,000, which fits in an Int; the division is done in
                // Double, so fractional hours survive until callers apply toInt.
                return (timeSaved * numberOfDays) / (1000 * 60 * 60)
            } else {
                return timeSaved
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
        return timeSaved

    }

}
