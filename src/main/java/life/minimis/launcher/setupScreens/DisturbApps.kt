/*
 * Setup screen that lists the apps stored in the essential-apps table as checkboxes and saves each
 * ticked app to the disturb-apps table. onCreate inflates the layout and waits two seconds before
 * loading the rows. The rows pass through the view model to refresh their names, and each one
 * becomes a checkbox added on the UI thread. onStart restarts the view model's system-app scan and
 * asks for the payment flag when the shared value in Constants is empty. The continue button reads
 * that same flag to open either the next setup screen or the payment screen.
 */
package life.minimis.launcher.setupScreens

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityDisturbAppsBinding
import life.minimis.launcher.utils.Constants
import life.minimis.launcher.viewModel.AppsViewModel

class DisturbApps : BaseActivity() {
    private lateinit var binding: ActivityDisturbAppsBinding
    private val dbHelper: DBHelper by lazy { DBHelper(this) }
    private val viewModel: AppsViewModel by viewModels()
    /**
     * Built while the activity is constructed on the main thread, so it binds to that thread's
     * looper and the delayed fetch runs there.
     */
    private val handler = Handler()

    companion object {
        const val TAG = "DisturbApps"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisturbAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fetch app list with a slight delay using a Handler
        handler.postDelayed({ fetchAppList() }, 2000)

        binding.startAddictive.setOnClickListener {
            checkPaymentFlag()
        }
    }

    private fun fetchAppList() {
        lifecycleScope.launch {
            // Reads from the essential-apps table, while ticked boxes write to the disturb-apps
            // table, so the source list is never changed here.
            val appDataList = dbHelper.getAllAppsData("LauncherEssentialAppsList")
            val updatedAppDataList = viewModel.updateAppNames(appDataList)

            // Add a checkbox for each essential app
            for (appData in updatedAppDataList) {
                // Rebuilds an AppData from the five fields of each updated entry before turning it
                // into a checkbox.
                addDisturbApps(DBHelper.AppData(appData.id,appData.name,appData.packageName,appData.time,appData.type))
            }

            // Show UI elements after fetching data
            binding.progressBar.visibility = View.GONE
            // The list and the continue button appear only after every row has been added, so the
            // button cannot be used before the list is ready.
            binding.notificationApps.visibility = View.VISIBLE
            binding.startAddictive.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        getAllAppsList()

        // Ask the view model for the payment flag if it isn't known yet
        if (Constants.paymentFlag!!.isEmpty()) {
            viewModel.checkPaymentFlag()
        }
    }

    private fun getAllAppsList() {
        GlobalScope.launch {
            try {
                // Runs in GlobalScope rather than the activity's lifecycle scope, so the scan is
                // not cancelled when the screen closes; any exception is only logged.
                viewModel.stopAndRestartGetSystemApps()
            } catch (e: Exception) {
                Log.e("Disturb Apps", "Error in getAllAppsList: ${e.message}")
            }
        }
    }

    private fun addDisturbApps(appData: DBHelper.AppData) {
        runOnUiThread {
            val checkBox = CheckBox(this)
            checkBox.text = appData.name
            // The checkbox takes the database row id, so the view and its row share an identifier.
            checkBox.id = appData.id
            checkBox.tooltipText = appData.packageName
            checkBox.setButtonDrawable(R.drawable.cb_custom_checkbox)
            checkBox.setTextColor(ContextCompat.getColor(this, R.color.light_black))
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            checkBox.setPadding(10, 8, 10, 8)
            checkBox.typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/inter_light.ttf")
            binding.notificationList.addView(checkBox)

            // Each toggle writes to the database at once: checking inserts the app's name,
            // package, time and type, and unchecking deletes by package name.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    dbHelper.addAppToDisturbApps(appData.name, appData.packageName, appData.time, appData.type)
                } else {
                    dbHelper.removeAppFromTable(appData.packageName, "LauncherDisturbAppsList")
                }
            }
        }
    }



    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the backward animation pair, mirroring the forward pair used when leaving this
        // screen.
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }

    private fun checkPaymentFlag() {
        binding.startAddictive.isEnabled = true
        Log.d(TAG, "checkPaymentFlag: ${Constants.paymentFlag}")
        // Check if the payment flag is set
        if (Constants.paymentFlag!!.isNotEmpty()) {
            // Any non-empty value other than "1" or "0" matches neither branch, so nothing opens
            // and only the log runs.
            when {
                Constants.paymentFlag == "1" -> {
                    // Navigate to the AddictiveApps activity
                    val intent = Intent(this, AddictiveApps::class.java)
                    startActivity(intent)

                    // Apply custom transition animation
                    overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
                    binding.progressBar.visibility = View.INVISIBLE
                }
                Constants.paymentFlag == "0" -> {
                    // Redirect to a payment page if payment is required
                    val intent = Intent(this, Prepayment::class.java)
                    startActivity(intent)

                    // Apply custom transition animation
                    overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
                    binding.progressBar.visibility = View.INVISIBLE
                }
            }
            Log.d(TAG, "Payment Flag ${Constants.paymentFlag}.")
        } else if (Constants.paymentFlag!!.isEmpty()) {
            // Retry fetching the payment flag if not available
            if (MainActivity.isInternetAvailable(this)) {
                MainActivity.showToast("Internal server error please try again", this)
                viewModel.checkPaymentFlag()
            } else {
                MainActivity.showToast("Please check your internet connection", this)
            }
        }
        // This log runs on every path, including after navigation.
        Log.d(TAG, "Payment Flag is empty ${Constants.paymentFlag}.")
    }


}
