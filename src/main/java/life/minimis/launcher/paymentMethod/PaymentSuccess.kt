/*
 * Shown after a payment succeeds, this screen fetches the device's expiry from the backend when
 * the back-home button is tapped, then routes the user onward. The tap disables the button, shows
 * a progress bar and sets two first-install preference flags. The backend is queried with the
 * Android ID. On a successful response the expiry is saved to the local database and the user goes
 * to the addictive-apps setup screen or the main screen, depending on the "InstallApp" preference.
 * On no connection or an exception, the button and progress bar are restored so the user can
 * retry.
 */
package life.minimis.launcher.paymentMethod

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityPaymentSuccessBinding
import life.minimis.launcher.setupScreens.AddictiveApps

class PaymentSuccess : AppCompatActivity() {

    private lateinit var binding: ActivityPaymentSuccessBinding
    private val backendApis by lazy { BackendApis() }
    /**
     * Guards against repeated taps while a request is pending; true means the next tap is
     * accepted.
     */
    private var isClicked = true
    /**
     * The device's Android ID, used both as the backend key and as the database row to update.
     */
    private val androidId by lazy { Settings.Secure.getString(contentResolver,Settings.Secure.ANDROID_ID) }
    private val dbHelper by lazy { DBHelper(this@PaymentSuccess) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityPaymentSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backHome.setOnClickListener {
            if (isClicked){
                binding.backHome.isEnabled=false
                binding.progressBar.visibility = View.VISIBLE
                isClicked=false
                // The request runs asynchronously, so the preference writes below happen right
                // away, whatever the result.
                getExpiryServer(androidId)
                val firstInstallAppPrefs = getSharedPreferences("firstInstallApp", MODE_PRIVATE)
                firstInstallAppPrefs.edit().putBoolean("1ST", true).apply()
                firstInstallAppPrefs.edit().putBoolean("TEST_PAY", true).apply()

            }
        }
    }

    private fun moveToHome(){
        val firstInstallAppPrefs = getSharedPreferences("firstInstallApp", MODE_PRIVATE)
        // Defaults to true when the key is absent, so a fresh install goes to the setup screen.
        val isFirstInstallApp = firstInstallAppPrefs.getBoolean("InstallApp", true)
        if (isFirstInstallApp){
            startActivity(Intent(this, AddictiveApps::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
            finishAfterTransition()
        }else{
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
            finishAfterTransition()
            val editor = firstInstallAppPrefs.edit()
            editor.putBoolean("InstallApp", false)
            editor.apply()

        }

    }

    private fun getExpiryServer(id: String) {
        // Checked before launching the coroutine so no request is made offline.
        if (!isInternetAvailable()){
            isClicked = true
            binding.backHome.isEnabled=true
            binding.progressBar.visibility = View.INVISIBLE
            MainActivity.showToast("No internet connection. Please check your connection and try again.",
                applicationContext)
            return
        }
        // Tied to the activity's lifecycle, so the call is cancelled if the screen is destroyed.
        lifecycleScope.launch {
            try {
                val expiryDate = backendApis.deviceExpiry(id)
                if (expiryDate.toString().isNotEmpty()) {
                    // A null response still passes the string check above, since it prints as
                    // "null"; the `!!` then throws, and the catch block handles it.
                    dbHelper.updateExpiryTime(expiryDate!!.expiry, id)
                    moveToHome()
                    Log.d("MainActivity", "ExpiryDate0--- $expiryDate")
                    isClicked = true
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.backHome.isEnabled=true

                }
            } catch (e: Exception) {
                // Any failure restores the button and hides the progress bar so the user can try
                // again.
                isClicked = true
                binding.backHome.isEnabled=true
                binding.progressBar.visibility = View.INVISIBLE
                MainActivity.showToast("Something went wrong Try Again!", applicationContext)
                Log.e("MainActivity", "Api Call Error in ExpiryDate0")
            }
        }
    }

    private fun isInternetAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // True only when an active network exists and reports itself connected.
        return activeNetwork != null && activeNetwork.isConnected
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Closes every activity in this task beneath this one too, so back leaves the app instead
        // of returning to the payment flow.
        finishAffinity()
    }
}
