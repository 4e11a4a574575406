/*
 * Runs the welcome setup screen. On creation it records device details in the local database and
 * sends them to the backend, starts a background refresh of the installed-apps list, asks the view
 * model to check a payment flag, and turns the terms text into two clickable links. The start
 * button checks agreement, email and connectivity, then registers the device with the email
 * through the backend. Only a successful reply opens EssentialApps, and the button stays disabled
 * while that request runs.
 */
package life.minimis.launcher.setupScreens

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import life.minimis.launcher.MainActivity.Companion.isInternetAvailable
import life.minimis.launcher.MainActivity.Companion.showToast
import life.minimis.launcher.R
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.common.CommonFunction
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityWelcomeScreenBinding
import life.minimis.launcher.termsPolicy.PrivacyPolicy
import life.minimis.launcher.termsPolicy.TermsConditions
import life.minimis.launcher.utils.Constants
import life.minimis.launcher.viewModel.AppsViewModel

class WelcomeScreen : BaseActivity() {
    /**
     * Assigned in onCreate before any other step, so the click listener, the coroutines and
     * clickSpan can rely on it.
     */
    private lateinit var binding : ActivityWelcomeScreenBinding
    private val welcomeTag = "WelcomeScreen"
    /**
     * Created in onCreate after the content view is set; the start button reads its deviceID when
     * registering.
     */
    private lateinit var common : CommonFunction
    /**
     * Lazy, so the helper is built on first use in deviceInfo, when the activity context is ready.
     */
    private  val dbHelper : DBHelper by lazy{ DBHelper(this)}
    private val backendApis: BackendApis by lazy { BackendApis() }
    /**
     * Scoped to this activity by viewModels(), so the payment check and the app-list refresh share
     * one instance.
     */
    private  val viewModel : AppsViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        common = CommonFunction(this)
        // Runs on every onCreate, so a recreated activity saves and sends the device details
        // again.
        deviceInfo()
        clickSpan()
        getAllAppsList()
        viewModel.checkPaymentFlag()
        binding.startPerm.setOnClickListener {
            try {
                val email = binding.email.text.toString().trim()
                // Checks run in order: agreement, empty email, email format, connectivity. The
                // first failure shows a toast and stops.
                if (!binding.iAgree.isChecked){
                    showToast("Please agree to the terms and conditions before proceeding.",applicationContext)
                }else{
                    // Empty input gets its own message here, although isValidEmail would also
                    // reject it.
                    if (email.isEmpty()) {
                        Toast.makeText(this, "Please provide an email address to proceed", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if (!isValidEmail(email)) {
                        Toast.makeText(this, "Please enter a valid email address", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }else if (isInternetAvailable(this)){
                        val deviceName = Settings.Global.getString(this.contentResolver, Settings.Global.DEVICE_NAME)
                        val androidVersion = "Android ${Build.VERSION.RELEASE}"
                        // endDate holds today and startDate is seven days later, so installedDate
                        // is today and expiredDate is one week ahead. Both use the slash-separated
                        // year/month/day pattern, and LocalDate handles month and year rollover.
                        val endDate = LocalDate.now()
                        val startDate = endDate.plusDays(7)
                        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
                        val installedDate = endDate.format(formatter)
                        val expiredDate = startDate.format(formatter)

                        // Reads this app's own package with no extra flags, only to get its
                        // versionName.
                        val packageInfo: PackageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
                        val currentVersion = packageInfo.versionName
                        // Catches only errors thrown while starting the request; errors inside the
                        // coroutine are handled in addNewDeviceDetails.
                        try {
                            binding.progressBar.visibility =View.VISIBLE
                            addNewDeviceDetails(common.deviceID, deviceName, androidVersion, installedDate, expiredDate, "$currentVersion",email)
                        }catch (e : Exception){
                            binding.progressBar.visibility =View.INVISIBLE
                            Log.e(welcomeTag, "Api Call Error "+ e.message)
                        }
                    }else{
                        Toast.makeText(this,"Check your internet connectivity.",Toast.LENGTH_SHORT).show()
                    }
                }
            }catch (e : Exception){
                Log.d(welcomeTag,"Error api $e")
            }
        }
    }
    /**
     * Registers the device with the email through the backend and opens EssentialApps only when
     * the call returns true.
     */
    private fun addNewDeviceDetails(did: String, name: String, os: String, iDate:String,exDate :String,appVersion : String, emailAddress: String) {
        // Connectivity is checked again because it can drop after the caller's check; the progress
        // bar the caller showed is hidden before returning.
        if (!isInternetAvailable(this)) {
            Log.d(welcomeTag, "No internet")
            binding.progressBar.visibility = View.INVISIBLE
            return
        }
        // Disabling the button stops a second tap from starting a duplicate registration while
        // this request runs. Each outcome below turns it back on.
        binding.startPerm.isEnabled = false
        // lifecycleScope cancels the request if the activity is destroyed.
        lifecycleScope.launch {
            try {
                 val success = backendApis.addNewDevice(did,name,os,iDate,exDate,appVersion,emailAddress)
                if (success){
                    startActivity(Intent(this@WelcomeScreen,EssentialApps::class.java))
                    overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
                    // Clearing the email and re-enabling the button after starting the next screen
                    // leaves a fresh form if the user navigates back.
                    binding.email.text.clear()
                    binding.startPerm.isEnabled = true
                    binding.progressBar.visibility =View.INVISIBLE
                }else{
                  // A false result is reported as a connection error, whatever the backend's
                  // reason was.
                  showToast("Internet connection error!\nPlease try Again" ,this@WelcomeScreen)
                    binding.progressBar.visibility =View.INVISIBLE
                    binding.startPerm.isEnabled = true
                }
                Log.d(welcomeTag, "$success")
            } catch (e: Exception) {
                binding.progressBar.visibility =View.INVISIBLE
                binding.startPerm.isEnabled = true
                Log.e(welcomeTag, "Error to call api ${e.message}")
            }
        }
    }
    private fun getAllAppsList() {
        // GlobalScope is not tied to this activity, so the refresh keeps running after the screen
        // closes. Any Throwable is only logged.
        GlobalScope.launch {
            try {
                viewModel.stopAndRestartGetSystemApps()
            } catch (e: Throwable) {
                Log.e("Welcome Screen", "Error in getAllAppsList: ${e.message}")
            }
        }
    }
    /**
     * Sends device details without an email. The response is only logged and does not affect
     * navigation; without connectivity nothing is sent.
     */
    private  fun addDeviceInfo(did: String, name: String, os: String, iDate:String, exDate :String, appVersion : String){
            if (isInternetAvailable(this)) {
                lifecycleScope.launch {
                    try {
                        val response = backendApis.deviceDetails(did,name,os,iDate,exDate,appVersion)
                        Log.d(welcomeTag,"$response")
                    } catch (e: Exception) {
                        Log.e(welcomeTag, "Error to call api ${e.message}")
                    }
                }
            } else {
                Log.d(welcomeTag, "No internet")
            }
    }

    private fun clickSpan() {
        try {
            // Fetch string resource
            val text = getString(R.string.termsCondition)

            // Create spannable string
            val span = SpannableString(text)

            // Set up click span for the "terms of use"
            val clickSpanTerms = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@WelcomeScreen, TermsConditions::class.java) )
                }

                // Calling super first keeps the default link styling, such as the underline,
                // before the colour and bold are overridden.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@WelcomeScreen, R.color.light_black)
                    ds.isFakeBoldText = true
                }
            }

            // Set up click span for the "privacy policy"
            val clickSpanPolicy = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@WelcomeScreen, PrivacyPolicy::class.java) )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@WelcomeScreen, R.color.light_black)
                    ds.isFakeBoldText = true
                }
            }
            // 12 and 14 are the lengths of "terms of use" and "privacy policy". The match is
            // case-sensitive; if a phrase is missing, indexOf gives -1 and setSpan throws, so the
            // catch logs it and the view keeps its layout text.
            span.setSpan(clickSpanTerms, text.indexOf("terms of use"), text.indexOf("terms of use") + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(clickSpanPolicy, text.indexOf("privacy policy"), text.indexOf("privacy policy") + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is what routes taps on the text to the ClickableSpan handlers.
            binding.termsText3.movementMethod = LinkMovementMethod.getInstance()
            binding.termsText3.text = span

        } catch (e: Exception) {
            Log.d(welcomeTag, "clickSpan: Error $e")
        }
    }
    /**
     * Patterns.EMAIL_ADDRESS must match the whole string, so surrounding text fails; the caller
     * trims spaces first.
     */
    private fun isValidEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email)
            .matches()
    }
    /**
     * Reads ANDROID_ID, the device name, OS release, today's date, a date seven days later and the
     * app version. It stores the ID in Constants, saves the details through DBHelper, then sends
     * them through addDeviceInfo.
     */
    private fun deviceInfo(){
        val did = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        val deviceName = Settings.Global.getString(this.contentResolver, Settings.Global.DEVICE_NAME)
        val androidVersion = "Android ${Build.VERSION.RELEASE}"
        val endDate = LocalDate.now()
        val startDate = endDate.plusDays(7)
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        val installedDate = endDate.format(formatter)
        val expiredDate = startDate.format(formatter)
        val packageInfo: PackageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        val currentVersion = packageInfo.versionName
        Constants.deviceID = did
        dbHelper.addDeviceDetails(did,deviceName, androidVersion,installedDate,expiredDate)
        addDeviceInfo(did,deviceName, androidVersion,installedDate,expiredDate,"$currentVersion")
    }
}
