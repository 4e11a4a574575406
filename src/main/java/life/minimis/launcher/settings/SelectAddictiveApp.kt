package life.minimis.launcher.settings

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.CheckBox
import android.content.SharedPreferences
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.dataBase.DBHelper.AppData
import life.minimis.launcher.databinding.ActivitySelectAddictiveAppBinding
import life.minimis.launcher.utils.AppUtilsFunctions
import life.minimis.launcher.viewModel.AppsViewModel

class SelectAddictiveApp : BaseActivity() {

    companion object{
        const val TAG = "SelectAddictiveApp"
    }

    // ViewBinding to bind the activity to its layout
    private lateinit var binding: ActivitySelectAddictiveAppBinding

    // Lazy initialization
    private val dbHelper: DBHelper by lazy { DBHelper(this) }
    private val viewModel: AppsViewModel by viewModels()

    // Preferences to manage first call and camera settings
    private val prefCall: SharedPreferences by lazy {
        getSharedPreferences("firstCall", MODE_PRIVATE)
    }
    private val prefCamera: SharedPreferences by lazy {
        getSharedPreferences("firstCamera", MODE_PRIVATE)
    }

    // onCreate method to set up the activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate layout using ViewBinding
        binding = ActivitySelectAddictiveAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fetch and display app list
        fetchAppList()

        // Set click listener for going back to the previous screen
        binding.backToSetting.setOnClickListener {
            finishAfterTransition()  // Finish the activity with transition animation
            // The backward animation is set right after finishing so it replaces the default exit
            // transition.
            overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
        }

        // TextWatcher to filter the app list based on user input
        binding.searchOtherApps.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                searchApps(query)
            }
        })
    }

    // Search for apps based on the query and update the app list UI
    private fun searchApps(query: String) {
        lifecycleScope.launch {
            // The same packages are hidden and the same order kept as in fetchAppList.
            val excludedPackages = AppUtilsFunctions.getExcludedPackageNames(dbHelper, prefCamera, prefCall)
            val otherAppslist = dbHelper.getAllOtherApps("LauncherAllApps").filter { it.packageName !in excludedPackages }
            val updatedList = viewModel.updateAppNames(otherAppslist).sortedBy { it.name.lowercase() }

            // Old rows are removed first; otherwise each keystroke would add another full set of
            // checkboxes below the previous ones.
            binding.addictiveAppsList.removeAllViews()  // Clear previous views before adding new ones

            // Filter the list based on the query
            val filteredList = ArrayList<DBHelper.AppData>()
            for (appData in updatedList) {
                // The match ignores case and looks anywhere in the name, so "cam" matches
                // "Camera". An empty query matches every name, so clearing the search field shows
                // the full list again.
                if (appData.name.contains(query, true)) {
                    filteredList.add(appData)
                }
            }

            // Add filtered apps to the UI
            for (appData in filteredList) {
                val isAlreadyInDatabase = dbHelper.isAppAlreadyInDatabase("LauncherAddictiveAppsList", appData.packageName)
                addAddictiveApps(appData, isAlreadyInDatabase)
            }
        }
    }

    // Fetch all apps, filter out excluded ones and mark already added ones
    private fun fetchAppList() {
        // Exclude specific packages
        val excludedPackages = try {
            // If the excluded names cannot be loaded, the list falls back to empty and no app is
            // hidden.
            AppUtilsFunctions.getExcludedPackageNames(dbHelper, prefCamera, prefCall)
        } catch (e: Exception) {
            Log.e("SetupAppsData", "Error getting excluded package names", e)
            emptyList<String>()  // Return an empty list if something goes wrong
        }

        // Fetch other apps from the database
        lifecycleScope.launch {
            var otherAppslist = dbHelper.getAllOtherApps("LauncherAllApps")

            // Exclude certain packages if the list is not empty
            if (excludedPackages.isNotEmpty()) {
                otherAppslist = otherAppslist.filter { appData ->
                    appData.packageName !in excludedPackages
                }.toMutableList()
            }

            // Update and display the app list
            val updatedList = viewModel.updateAppNames(otherAppslist).sortedBy { it.name.lowercase() }

            // Add apps to the UI and mark already added ones
            for (appData in updatedList) {
                val isAlreadyInDatabase = dbHelper.isAppAlreadyInDatabase("LauncherAddictiveAppsList", appData.packageName)
                addAddictiveApps(appData, isAlreadyInDatabase)
            }
        }
    }

    // Add the apps as checkboxes to the UI
    private fun addAddictiveApps(appItem: AppData, isSelected: Boolean) {
        // Both callers run inside lifecycleScope. This keeps the view creation and the addView
        // call on the UI thread.
        runOnUiThread {
            // Create a checkbox for each app
            val checkBox = CheckBox(this).apply {
                text = appItem.name
                // The view id is taken from the database id, so each checkbox id depends on the
                // stored rows.
                id = appItem.id
                // The initial state is set before the change listener is attached on the next
                // lines, so showing an app that is already stored does not write it to the
                // database again.
                isChecked = isSelected  // Set the checkbox based on whether it's already in the database
                // Customize checkbox appearance and behavior
                setButtonDrawable(R.drawable.cb_custom_checkbox)
                setTextColor(ContextCompat.getColor(this@SelectAddictiveApp, R.color.light_black))
                textSize = 24f
                setPadding(10, 8, 10, 8)
                typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/inter_light.ttf")
                // Each toggle writes to the database at once: checking adds the app, and
                // unchecking removes it from LauncherAddictiveAppsList by package name.
                setOnCheckedChangeListener { _, isChecked ->
                    // Handle checkbox state change (add/remove app)
                    if (isChecked) {
                        dbHelper.addAppToAddictiveApps(appItem.name, appItem.packageName, appItem.time, appItem.type)
                        Log.d(TAG, "addAddictiveApps addAppToAddictiveApps: ${appItem.packageName}")
                    } else {
                        Log.d(TAG, "addAddictiveApps removeAppFromTable: ${appItem.packageName}")
                        dbHelper.removeAppFromTable(appItem.packageName, "LauncherAddictiveAppsList")
                    }
                }
            }
            binding.addictiveAppsList.addView(checkBox)  // Add checkbox to the UI layout
        }
    }

    // Handle back button press with animation
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // This uses the same backward animation as the on-screen back button.
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }
}
