package life.minimis.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import life.minimis.launcher.BroadCastReceiver.NewAppReceiver
import life.minimis.launcher.adapterClass.CustomAdapterOtherApps
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityOtherAppsBinding
import life.minimis.launcher.dopamineScreens.DopamineMain
import life.minimis.launcher.settings.LauncherSettings
import life.minimis.launcher.utils.AppUtilsFunctions
import life.minimis.launcher.utils.Constants
import life.minimis.launcher.viewModel.AppsViewModel

/**
 * Activity that lists the apps held by AppsViewModel, filters them from a search box, launches an
 * app on tap and offers uninstall or app info on long press; it reloads the list on restart and
 * when a local "ACTION_UPDATE_UI" broadcast arrives.
 */
class OtherApps : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or onStart can touch it, so every later use finds
     * it set.
     */
    private lateinit var binding: ActivityOtherAppsBinding

    private var newAppReceiver: NewAppReceiver? = null
    private var isReceiverRegistered = false

    /**
     * Starts with an empty list; rows arrive only through the observer built in setupAppsData.
     */
    private val customAdapter by lazy { CustomAdapterOtherApps(this, emptyList()) }
    private val viewModel: AppsViewModel by viewModels()
    /**
     * This and prefCamera are passed to AppUtilsFunctions.getExcludedPackageNames to decide which
     * packages stay out of the list.
     */
    private val prefCall by lazy { getSharedPreferences("firstCall", MODE_PRIVATE) }
    private val prefCamera by lazy { getSharedPreferences("firstCamera", MODE_PRIVATE) }
    private val dbHelper by lazy { DBHelper(this) }

    companion object {
        const val TAG = "OtherApps"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.fetchOtherAppsList()

        // Attach the adapter to the list
        binding.otherAppsList.adapter = customAdapter
        // Runs after the adapter is attached, so the first observed emission reaches the list that
        // is on screen.
        setupAppsData()
        newAppReceiver = NewAppReceiver()
        // receiver is a property initialised when the activity is constructed, so it is already
        // non-null here even though it is declared further down.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("ACTION_UPDATE_UI"))
        registerNewAppReceiver()
        isReceiverRegistered = true

        // Set up UI components
        binding.dopamineDrawerOther.setOnClickListener {
            startActivity(Intent(this@OtherApps, DopamineMain::class.java))
            this@OtherApps.overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }

        binding.otherAppsList.setOnItemClickListener { _, _, position, _ ->
            val itemAtPosition = customAdapter.getItem(position) as? DBHelper.AppData ?: return@setOnItemClickListener
            val packName = itemAtPosition.packageName
            val launchIntent = packageManager.getLaunchIntentForPackage(packName)
            println(packName)
            if (launchIntent != null) {
                println(packName)
                startActivity(launchIntent)
            } else {
                // getLaunchIntentForPackage gives null for packages with no launcher activity, so
                // such rows show a toast instead of starting anything.
                MainActivity.showToast("Can't find app", applicationContext)
            }
        }

        binding.otherAppsList.setOnItemLongClickListener { _, view, position, _ ->
            val item = customAdapter.getItem(position) as DBHelper.AppData
            val packName = item.packageName
            showAppDetailsDialog(view, packName)
            true
        }

        binding.searchOtherApps.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering runs on every keystroke; Android's Filter computes results off the
                // main thread and publishes them to the adapter afterwards.
                customAdapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.settingsBtn.setOnClickListener {
            startActivity(Intent(this@OtherApps, LauncherSettings::class.java))
            this@OtherApps.overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }
    }

    /**
     * Each unregister sits in its own try, so an IllegalArgumentException from a receiver that was
     * never registered does not stop the other from being removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            newAppReceiver?.let {
                unregisterReceiver(it)
                isReceiverRegistered = false
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Update UI or fetch data here
        upDateUnreadCounter()
        // onStart runs on every return to the foreground, so the unread badge and the system-app
        // load are refreshed each time the screen becomes visible.
        viewModel.stopAndRestartGetSystemApps()
        Log.d(TAG, "onStart: ")
    }


    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed finishes the activity first; the override that follows then swaps in
        // the backward animation for that exit.
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }

    /**
     * Picks the LiveData to observe from the exclusion list: an empty list, including the fallback
     * after an exception, observes allAppsData, and anything else observes
     * getAllAppsDataApp(exclude). The observer is tied to this activity's lifecycle, so it stops
     * on destroy.
     */
    fun setupAppsData() {
        Log.d(TAG, "setupAppsData: ")
        // Fetch excluded package names
        val exclude = runCatching {
            AppUtilsFunctions.getExcludedPackageNames(dbHelper, prefCamera, prefCall)
        }.getOrElse { e ->
            Log.e(TAG, "Error fetching excluded package names", e)
            emptyList()
        }

        // Observer that updates the custom adapter
        val appsDataObserver = Observer<List<DBHelper.AppData>> { appsData ->
            runCatching {
                // A failure while updating the adapter is logged and swallowed, so one bad
                // emission leaves the previous rows on screen.
                customAdapter.updateData(appsData)
            }.onFailure { e ->
                Log.e(TAG, "Error updating custom adapter with new app data", e)
            }
        }

        // If no packages are excluded, fetch all apps data
        if (exclude.isEmpty()) {
            viewModel.allAppsData.observe(this, appsDataObserver)
        } else {
            viewModel.getAllAppsDataApp(exclude).observe(this, appsDataObserver)
        }
    }

    private fun showAppDetailsDialog(view: View, packName: String) {
        val popupView = layoutInflater.inflate(R.layout.app_item_box, null)
        // Create a focusable popup window sized to its content
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Place the popup above the pressed item
        val yOffset = (view.height * 2.3).toInt()
        val location = IntArray(2)
        // Fills location with the item's on-screen x and y, which NO_GRAVITY uses as absolute
        // window coordinates.
        view.getLocationOnScreen(location)
        // Show the popup window at an adjusted position
        popupWindow.showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            location[0],
            location[1] - yOffset
        )
        // Access views from the inflated layout directly
        val btnUninstall = popupView.findViewById<TextView>(R.id.uninstallApp)
        val btnAppInfo = popupView.findViewById<TextView>(R.id.appInfo)
        // Handle button clicks for uninstall and app info
        btnUninstall.setOnClickListener {
            // ACTION_DELETE with a package: URI opens the system uninstall prompt for that
            // package.
            val intent = Intent(Intent.ACTION_DELETE)
            intent.data = Uri.parse("package:$packName")
            startActivity(intent)
            popupWindow.dismiss()
        }
        btnAppInfo.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:$packName")
            startActivity(intent)
            popupWindow.dismiss()
        }
        // Lifecycle-aware coroutine to dismiss popup after 5 seconds
        lifecycleScope.launch {
            delay(5000)
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    private fun upDateUnreadCounter() {
        // Counts of "0" or an empty string hide the badge; INVISIBLE keeps its layout space so the
        // surrounding views do not shift.
        if (Constants.unReadCounter == "0" || Constants.unReadCounter.isEmpty()) {
            binding.unReadCounter.visibility = View.INVISIBLE
        } else {
            binding.unReadCounter.visibility = View.VISIBLE
            binding.unReadCounter.text = Constants.unReadCounter
        }
    }

    private fun registerNewAppReceiver() {
        if (newAppReceiver == null) {
            Log.e("registerNewAppReceiver", "Receiver is not initialized.")
            return
        }

        try {
            val intentFilter = IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                // Package added and removed broadcasts carry a package: URI, so without this
                // scheme the filter would match neither action.
                addDataScheme("package")
            }
            registerReceiver(newAppReceiver, intentFilter)
        } catch (e: IllegalArgumentException) {
            Log.e("registerNewAppReceiver", "Receiver is already registered or context issue: ${e.message}", e)
        } catch (e: Exception) {
            Log.e("registerNewAppReceiver", "Error registering receiver: ${e.message}", e)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // onStart follows onRestart, so a restart both refetches the list here and restarts the
        // system-app load there.
        viewModel.fetchOtherAppsList()
    }

    /**
     * On each update broadcast, any still-active currentJob is cancelled before getSystemApps
     * starts again, and the list is refetched only from that call's completion callback. Errors at
     * either step are logged and not rethrown.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                viewModel.currentJob?.let {
                    if (it.isActive) it.cancel()
                }
                viewModel.getSystemApps() {
                    try {
                        viewModel.fetchOtherAppsList()
                    } catch (e: Exception) {
                        Log.e("BroadcastReceiver", "Error in fetchOtherAppsList: ${e.message}", e)
                    }
                }
            } catch (e: Exception) {
                Log.e("BroadcastReceiver", "Error in onReceive: ${e.message}", e)
            }
        }
    }
}
