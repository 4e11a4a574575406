/*
 * Shows the launcher's list of installed apps, filtered by a search box, and lets the user launch,
 * uninstall or inspect any listed app. onCreate attaches the adapter and listeners and calls
 * setupAppsData once; that method picks a LiveData source from AppsViewModel based on the excluded
 * package names and pushes each emitted list into CustomAdapterApps. onStart calls
 * viewModel.fetchAppsList and refreshes the unread badge from Constants.unReadCounter each time
 * the activity becomes visible. Long-pressing a row opens a popup above it that closes itself
 * after five seconds.
 */
package life.minimis.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TableLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import life.minimis.launcher.adapterClass.CustomAdapterApps
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityAppsBinding
import life.minimis.launcher.settings.LauncherSettings
import life.minimis.launcher.utils.AppUtilsFunctions
import life.minimis.launcher.utils.Constants
import life.minimis.launcher.viewModel.AppsViewModel

class AppsActivity : BaseActivity() {


    companion object {
        const val TAG = "AppsActivity"
    }

    private lateinit var binding: ActivityAppsBinding
    /**
     * Starts with an empty list and gets rows only through updateData from the observer in
     * setupAppsData; the search box drives its filter.
     */
    private val customAdapter: CustomAdapterApps by lazy {
        CustomAdapterApps(this@AppsActivity, emptyList())
    }
    private val viewModel: AppsViewModel by viewModels()
    /**
     * Both preference files are used only as inputs to getExcludedPackageNames in setupAppsData.
     */
    private val prefCall: SharedPreferences by lazy {
        getSharedPreferences("firstCall", Context.MODE_PRIVATE)
    }
    private val prefCamera: SharedPreferences by lazy {
        getSharedPreferences("firstCamera", Context.MODE_PRIVATE)
    }
    private val dbHelper: DBHelper by lazy {
        DBHelper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appsList.adapter = customAdapter
        setupAppsData()

        binding.otherApps.setOnClickListener {
            val intent = Intent(this, OtherApps::class.java)
            startActivity(intent)
            overridePendingTransition(
                R.anim.custom_onforward_enter,
                R.anim.custom_onforward_exit
            )

        }
        binding.appsList.setOnItemClickListener { parent, view, position, id ->
            val item = customAdapter.getItem(position) as? DBHelper.AppData
            item?.let {
                val packageName = item.packageName
                val intent = packageManager.getLaunchIntentForPackage(packageName)
                if (intent != null) {
                    // App found, launch it
                    startActivity(intent)
                    // Clearing the search text fires onTextChanged with an empty string, which
                    // re-filters the adapter, so the full list is showing when the user comes
                    // back.
                    binding.searchApps.text.clear()
                } else {
                    MainActivity.showToast("Can't find app", applicationContext)
                }
            }
        }
        // Unlike the click listener this casts without a check. Returning true marks the long
        // press as handled, so the item click listener does not also fire.
        binding.appsList.setOnItemLongClickListener { parent, view, position, id ->
            val data = customAdapter.getItem(position) as DBHelper.AppData
            /* showing popup app details and uninstall */
            showAppDetailsDialog(view, data.packageName)
            true
        }
        binding.settingsBtn.setOnClickListener {
            val intent = Intent(this, LauncherSettings::class.java)
            startActivity(intent)
            overridePendingTransition(
                R.anim.custom_onforward_enter,
                R.anim.custom_onforward_exit
            )
        }
        binding.searchApps.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every keystroke with the current text, including an empty string
                // after clearing.
                customAdapter.getFilter().filter(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    override fun onStart() {
        super.onStart()
        viewModel.fetchAppsList()
        upDateUnreadCounter()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.custom_onbackward_enter,
            R.anim.custom_onbackward_exit
        )
    }

    private fun showAppDetailsDialog(anchorView: View, packName: String) {
        val customView = layoutInflater.inflate(R.layout.app_item_box, null)

        // The last argument makes the popup focusable, so a touch outside it or the back key
        // dismisses it.
        val pop = PopupWindow(customView, TableLayout.LayoutParams.WRAP_CONTENT,TableLayout.LayoutParams.WRAP_CONTENT, true)
        // The popup is raised 2.3 row heights above the row's top edge: a 100 px row at screen y
        // 900 gives offsetY 230 and a popup top at y 670.
        val offsetY = (anchorView.height * 2.3).toInt()
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorX = location[0]
        val anchorY = location[1]
        pop.showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorX, anchorY - offsetY)
        val uninstallBtn = customView.findViewById<TextView>(R.id.uninstallApp)
        val appInfoBtn = customView.findViewById<TextView>(R.id.appInfo)

        uninstallBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_DELETE)
            intent.data = Uri.parse("package:${packName}")
            startActivity(intent)
            pop.dismiss()
        }
        appInfoBtn.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:${packName}")
            startActivity(intent)
            pop.dismiss()
        }
        // Runs in the activity's lifecycle scope, so it is cancelled if the activity is destroyed
        // first. The isShowing check skips a popup the user already closed with a button or an
        // outside touch.
        lifecycleScope.launch {
            delay(5000)
            if (pop.isShowing) {
                pop.dismiss() // Dismiss the popup window
            }
        }
    }


    private fun setupAppsData() {
        // fetch packages name those are not to be visible on apps list.
        val packNames = runCatching {
            // On any exception the error is logged and an empty list is used, so the activity
            // falls back to the plain allAppsData source.
            AppUtilsFunctions.getExcludedPackageNames(
                dbHelper,
                prefCamera, prefCall
            )
        }
            .onFailure { e ->
                Log.e("OtherApps", "Error fetching excluded package names", e)
            }
            .getOrDefault(emptyList())

        // observer for the all apps data
        val observers = Observer<List<DBHelper.AppData>> { appData ->
            runCatching {
                customAdapter.updateData(appData)
            }.onFailure { e ->
                Log.e("OtherApps", "Error updating custom adapter", e)
            }
        }
        // The source is chosen only once, here, so exclusions changed later are not picked up
        // until onCreate runs again. Observing with this activity as the lifecycle owner stops
        // updates after it is destroyed.
        if (packNames.isEmpty()) {
            viewModel.allAppsData.observe(this, observers)
        } else {
            viewModel.getAllAppsDataApp(packNames).observe(this, observers)
        }
    }

    private fun upDateUnreadCounter() {
        // "0" and an empty string both hide the badge, while any other value such as "3" is shown
        // as text. INVISIBLE keeps the badge's space in the layout.
        if (Constants.unReadCounter.equals("0")) {
            binding.unReadCounter.visibility = View.INVISIBLE
        } else {
            if (Constants.unReadCounter.isNotEmpty()) {
                binding.unReadCounter.visibility = View.VISIBLE
                binding.unReadCounter.text = Constants.unReadCounter
            } else {
                binding.unReadCounter.visibility = View.INVISIBLE
            }
        }
    }

}
