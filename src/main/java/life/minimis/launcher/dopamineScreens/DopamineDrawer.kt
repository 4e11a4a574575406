/*
 * Shows a list of apps loaded by AppsViewModel. Tapping one checks that the launcher may draw
 * overlays, then (re)starts AppMonitorService, logs the launch through DBHelper and opens the app.
 * Each list the view model publishes replaces the whole contents of CustomAdapter, and a Handler
 * repeats the fetch every two seconds until onDestroy clears it. The "Check" and "Reason" extras
 * are read once in onCreate and passed on every tap. Back presses do nothing, so the exit button
 * is the way back to MainActivity.
 */
package life.minimis.launcher.dopamineScreens

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.activity.viewModels
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import life.minimis.launcher.MainActivity
import life.minimis.launcher.MainActivity.Companion.isServiceRunning
import life.minimis.launcher.MainActivity.Companion.showToast
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityDopamineDrawerBinding
import life.minimis.launcher.serviceClasses.AppMonitorService
import life.minimis.launcher.viewModel.AppsViewModel

class DopamineDrawer : BaseActivity() {
    companion object {
        const val TAG = "DopamineDrawer"
        /**
         * Request code that onActivityResult matches to recognise a return from the overlay
         * settings screen.
         */
        private const val CODE_DRAW_OVER_OTHER_APP_PERMISSION = 123
    }

    private val viewModel: AppsViewModel by viewModels()
    private val dbHelper by lazy { DBHelper(this) }
    private lateinit var binding: ActivityDopamineDrawerBinding
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread here, so the polling Runnable runs on the UI thread.
     */
    private val handler: Handler = Handler()
    private lateinit var customAdapter: CustomAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDopamineDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        customAdapter = CustomAdapter(this, listOf())
        binding.dm4AppsList.adapter = customAdapter

        // The observer is tied to this activity's lifecycle, and each emitted list fully replaces
        // the adapter's data.
        viewModel.allAppsData.observe(this) { items ->
            customAdapter.updateData(items)
        }

        // Fetches once right away, so the list fills without waiting for the first delayed run.
        viewModel.fetchAddictiveAppsList()
        // Re-fetches the list every 2000 ms by reposting the same Runnable, so the list follows
        // database changes while the screen is open; onDestroy removes it.
        handler.postDelayed(object : Runnable {
            override fun run() {
                viewModel.fetchAddictiveAppsList()
                handler.postDelayed(this, 2000)
            }
        }, 2000)

        // orEmpty turns missing extras into empty strings, so a launch with no "Check" extra is
        // logged as the non-"Extend" case.
        val check = intent.getStringExtra("Check").orEmpty()
        val reason = intent.getStringExtra("Reason").orEmpty()
        binding.dopamine4Exit.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
            finishAfterTransition()
        }

        binding.dm4AppsList.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = customAdapter.getItem(position) as DBHelper.AppData
            val launchIntent = packageManager.getLaunchIntentForPackage(selectedItem.packageName)
            if (launchIntent != null) {
                checkOverlayPermission(launchIntent, selectedItem.name, check, reason)
            } else {
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity or is not installed.
                showToast("Can't find app", applicationContext)
            }
        }
    }

    private fun checkOverlayPermission(
        launchIntent: Intent, appName: String,
        check: String, reason: String
    ) {
        // Without the permission, this opens the settings page for this package and returns
        // without logging or launching anything. After granting, the user must tap the app again,
        // because onActivityResult only shows a toast.
        if (!Settings.canDrawOverlays(this)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + packageName)
            )
            showToast("Please gave overlay permission  to launcher", applicationContext)
            startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION)
        } else {
            val serviceIntent = Intent(this, AppMonitorService::class.java)

            // A service that is already running is stopped and started again, so each launch
            // restarts it.
            if (!isServiceRunning(AppMonitorService::class.java, this)) {
                startService(serviceIntent)
            } else {
                stopService(serviceIntent)
                startService(serviceIntent)
            }
            val today: String =
                LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
            // A "Check" of exactly "Extend" stores "<date> 15 mins extended for". Any other value,
            // including empty, stores "<date> a tree killed for". The date is written as
            // year/month/day with slashes, and the record is saved before startActivity runs.
            if (check != "Extend") {
                val timeAndCheck = "$today a tree killed for"
                dbHelper.addKilledAndExtendApps(appName, timeAndCheck, reason)
            } else {
                val timeAndCheck = "$today 15 mins extended for"
                dbHelper.addKilledAndExtendApps(appName, timeAndCheck, reason)
            }
            startActivity(launchIntent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_DRAW_OVER_OTHER_APP_PERMISSION) {
            if (Settings.canDrawOverlays(this)) {
                showToast("Permission granted now open your app", applicationContext)
            } else {
                showToast("Permission not granted", applicationContext)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null token removes every pending callback, which stops the self-reposting fetch
        // Runnable.
        handler.removeCallbacksAndMessages(null)
        Log.d(TAG, "Destroy DopamineDrawer Activity")
    }

    @Suppress("EmptyMethod")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Leaving this empty to disable back press
    }

    // Custom Adapter class
    inner class CustomAdapter(private val context: Context, private var appItems: List<DBHelper.AppData>) :
        BaseAdapter() {

        override fun getCount(): Int = appItems.size

        override fun getItem(position: Int): Any = appItems[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = getItem(position) as DBHelper.AppData
            // Reuses the recycled row when one is given. Name and content description are set on
            // every call, so a reused row never keeps an older item's text.
            val view =
                convertView ?: LayoutInflater.from(context).inflate(R.layout.custom_list, parent, false)

            // Setting data to the views
            val textView = view.findViewById<TextView>(R.id.customText)
            textView?.text = item.name
            textView?.contentDescription = item.packageName

            return view
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateData(newData: List<DBHelper.AppData>) {
            // Keeps the new list reference as given, and notifyDataSetChanged redraws every
            // visible row.
            appItems = newData
            notifyDataSetChanged()
        }
    }
}
