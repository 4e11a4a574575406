/*
 * Shows the installed apps as a list of single-choice check boxes and saves the chosen app as the
 * default for whichever role MainActivity has flagged: messages, music, camera or calls.
 * fetchAppList fills the list once on create, and searchApps rebuilds it on every edit of the
 * search field. Both read the stored apps from DBHelper, pass them through the view model's name
 * update, and add Camera and Call rows when no listed app owns the resolved package. They then
 * sort, drop repeated packages and excluded packages, and hand each row to addAppCheckBox.
 * Checking a box writes the companion fields. Save reads those fields and stores them through
 * DBHelper or SharedPreferences.
 */
package life.minimis.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivitySelectAppBinding
import life.minimis.launcher.utils.AppUtilsFunctions
import life.minimis.launcher.viewModel.AppsViewModel
import java.util.Locale

class SelectApp : BaseActivity() {
    private lateinit var binding: ActivitySelectAppBinding
    /**
     * Created on first use, which is the fetchAppList call in onCreate.
     */
    private val dbHelper by lazy { DBHelper(this) }
    private val viewModel: AppsViewModel by viewModels()

    /**
     * The two package stores (prefCamera, prefCall) are also passed to getExcludedPackageNames.
     * The two name stores only keep the label shown for the chosen app.
     */
    private val prefCall by lazy { getSharedPreferences("firstCall", MODE_PRIVATE) }
    private val prefCamera by lazy { getSharedPreferences("firstCamera", MODE_PRIVATE) }
    private val prefCallName by lazy { getSharedPreferences("firstCallName", MODE_PRIVATE) }
    private val prefCameraName by lazy { getSharedPreferences("firstCameraName", MODE_PRIVATE) }

    /**
     * These live in the companion object and are cleared in onCreate, so each visit starts with no
     * pick. Save refuses to act until both are non-empty.
     */
    companion object {
        var selectedAppName = ""
        var selectedPackageName = ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectedAppName = ""
        selectedPackageName = ""
        // This only launches a coroutine and returns at once, so the list fills after onCreate has
        // finished.
        fetchAppList()
        binding.backToApp.setOnClickListener {
            finishAfterTransition()
            overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
        }
        // Each edit rebuilds the whole list. An empty query keeps every row, because contains("")
        // is true for any name.
        binding.searchOtherApps.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchApps(s.toString())
            }
        })
        // Only the first true flag is handled, checked in the order message, music, camera, call.
        // If no flag is set, nothing is stored but the screen still closes.
        binding.saveApp.setOnClickListener {
            if (selectedAppName.isNotEmpty() && selectedPackageName.isNotEmpty()) {
                if (MainActivity.isMessage) {
                    dbHelper.addAppToDefaultMessageApp(selectedAppName, selectedPackageName)
                    MainActivity.isMessage = false
                } else if (MainActivity.isMusicApp) {
                    dbHelper.addAppToDefaultMusicApp(selectedAppName, selectedPackageName)
                    MainActivity.isMusicApp = false
                } else if (MainActivity.isCamera) {
                    // apply() writes in the background, so the value may not be on disk yet when
                    // the activity finishes.
                    val editor = prefCamera.edit()
                    editor.putString("firstTimeCamera", selectedPackageName)
                    editor.apply()
                    val editorName = prefCameraName.edit()
                    editorName.putString("firstTimeCameraName", selectedAppName)
                    editorName.apply()
                    // The camera branch also clears isCall, so a pending call flag is dropped
                    // along with the camera flag.
                    MainActivity.isCall = false
                    MainActivity.isCamera = false
                } else if (MainActivity.isCall) {
                    val editor = prefCall.edit()
                    editor.putString("firstTimeCall", selectedPackageName)
                    editor.apply()
                    val editorName = prefCallName.edit()
                    editorName.putString("firstTimeCallName", selectedAppName)
                    editorName.apply()
                    MainActivity.isCall = false
                }
                finishAfterTransition()
                overridePendingTransition(
                    R.anim.custom_onbackward_enter,
                    R.anim.custom_onbackward_exit
                )

            } else {
                MainActivity.showToast("No application is selected.", applicationContext)
            }
        }
    }

    /**
     * Runs the same pipeline as fetchAppList, but it first empties the container and then keeps
     * only rows whose name contains the query.
     */
    private fun searchApps(query: String) {
        try {
            lifecycleScope.launch {
                var apps = dbHelper.getAllOtherApps("LauncherAllApps").toMutableList()
                Log.d("DBHelper", "searchApps: $apps")
                apps = viewModel.updateAppNames(apps).toMutableList()
                Log.d("DBHelper", "searchApps: $apps")
                // Clearing the container here keeps rows from the previous query from stacking up
                // under the new results.
                binding.allAppsList.removeAllViews()
                var cameraPackage = getCameraAppPackage()
                val callPackage = getCallAppPackage()
                val excludedPackageNames = try {
                    AppUtilsFunctions.getExcludedPackageNames(dbHelper, prefCamera, prefCall)
                } catch (e: Exception) {
                    Log.e("SetupAppsData", "Error getting excluded package names", e)
                    emptyList<String>()
                }
                // If resolving fails and cameraPackage is null, no row matches, so the Camera row
                // is added.
                val existingCamera = apps.find {
                    it.packageName == cameraPackage
                }
                val existingCall = apps.find {
                    it.packageName == callPackage
                }
                val isCall = existingCall != null
                val isCamera = existingCamera != null
                if (!isCamera) {
                    // A synthetic Camera row is added when no listed app owns the resolved camera
                    // package. The system chooser ("android") is replaced by the first camera app,
                    // as in fetchAppList. If nothing resolves, toString() on null makes its package
                    // the text "null".
                    if (cameraPackage == "android") cameraPackage = getCameraAppPackageName(this@SelectApp)
                    // Row ids become CheckBox view ids. With 10 stored apps, Camera gets id 11.
                    // The list then holds 11 rows, so Call gets 11 + 2 = 13. Without the Camera
                    // row, Call would get 12.
                    val defaultApp = DBHelper.AppData(
                        id = apps.size + 1,
                        name = "Camera",
                        packageName = cameraPackage.toString(),
                        time = 0L,
                        type = "PHOTOGRAPHY"
                    )
                    apps.add(defaultApp)
                }
                if (!isCall) {
                    val defaultApp = DBHelper.AppData(
                        id = apps.size + 2,
                        name = "Call",
                        packageName = callPackage.toString(),
                        time = 0L,
                        type = "TOOLS"
                    )
                    apps.add(defaultApp)
                }
                // A row named "Phone" is renamed to "Call" only when no row is named "Call" yet.
                // Only the first match is changed.
                val call = apps.find {
                    it.name == "Call"
                }
                val phone = apps.find {
                    it.name == "Phone"
                }
                val isPhone = phone != null
                val callNameExists = call != null
                if (isPhone && !callNameExists) {
                    apps.find { it.name == "Phone" }?.name = "Call"

                }
                // Rows are sorted by lower-cased name, and the first row per package wins. For
                // example, a Camera row and a "Photos" row with the same package leave only
                // Camera, because it sorts first.
                val sortedApps = apps.sortedBy { it.name.lowercase(Locale.ROOT) }
                val seenPackages = HashSet<String>()
                val filterApps = mutableListOf<DBHelper.AppData>()
                for (app in sortedApps) {
                    if (seenPackages.add(app.packageName)) {
                        filterApps.add(app)
                    }
                }

                Log.d("DBHelper", "searchApps: $filterApps")
                // Excluded packages are removed after deduplication. If the exclusion lookup
                // threw, the empty fallback list keeps every row.
                val uniqueApps = if (excludedPackageNames.isNotEmpty()) {
                    filterApps.filter { app ->
                        !excludedPackageNames.contains(app.packageName)
                    }
                } else {
                    filterApps
                }
                for (appItem in uniqueApps) {
                    // The match is a case-insensitive substring test, so "cam" keeps "Camera".
                    if (appItem.name.contains(query, ignoreCase = true)) {
                        addAppCheckBox(appItem)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(
                "MainActivity", "Error in getCameraAppName"
            )
        }
    }


    /**
     * Builds the first list from onCreate. It does not clear the container and applies no name
     * filter, so it shows every row left after exclusion.
     */
    private fun fetchAppList() {
        try {
            lifecycleScope.launch {
                var apps = dbHelper.getAllOtherApps("LauncherAllApps").toMutableList()
                apps = viewModel.updateAppNames(apps).toMutableList()
                val excludedPackageNames = try {
                    AppUtilsFunctions.getExcludedPackageNames(dbHelper, prefCamera, prefCall)
                } catch (e: Exception) {
                    Log.e("SetupAppsData", "Error getting excluded package names", e)
                    emptyList<String>()
                }
                var cameraPackage = getCameraAppPackage()
                val callPackage = getCallAppPackage()
                val isCamera = apps.any { it.packageName == cameraPackage }
                val isCall = apps.any { it.packageName == callPackage }
                if (!isCamera) {
                    // Both branches build the same Camera row. The only difference is that the
                    // "android" result is swapped for the first camera app found by
                    // getCameraAppPackageName.
                    if (cameraPackage != "android") {
                        val defaultApp = DBHelper.AppData(
                            id = apps.size + 1,
                            name = "Camera",
                            packageName = cameraPackage.toString(),
                            time = 0L,
                            type = "PHOTOGRAPHY"
                        )
                        apps.add(defaultApp)
                    } else {
                        cameraPackage = getCameraAppPackageName(this@SelectApp)
                        val defaultApp = DBHelper.AppData(
                            id = apps.size + 1,
                            name = "Camera",
                            packageName = cameraPackage.toString(),
                            time = 0L,
                            type = "PHOTOGRAPHY"
                        )
                        apps.add(defaultApp)
                    }
                }
                if (!isCall) {
                    val defaultApp = DBHelper.AppData(
                        id = apps.size + 2,
                        name = "Call",
                        packageName = callPackage.toString(),
                        time = 0L,
                        type = "TOOLS"
                    )
                    apps.add(defaultApp)
                }

                val phoneExists = apps.any { it.name == "Phone" }
                val callNameExists = apps.any { it.name == "Call" }
                if (phoneExists && !callNameExists) {
                    apps.find { it.name == "Phone" }?.name = "Call"
                }

                val sortedApps = apps.sortedBy { it.name.lowercase(Locale.ROOT) }
                val seenPackages = HashSet<String>()
                val filterApps = mutableListOf<DBHelper.AppData>()
                for (app in sortedApps) {
                    if (seenPackages.add(app.packageName)) {
                        filterApps.add(app)
                    }
                }

                Log.d("DBHelper", "searchApps: $filterApps")
                val uniqueApps = if (excludedPackageNames.isNotEmpty()) {
                    filterApps.filter { app ->
                        !excludedPackageNames.contains(app.packageName)
                    }
                } else {
                    filterApps
                }
                // phoneExists and callNameExists were computed before the rename, so this logs the
                // state before any "Phone" row became "Call".
                Log.d("DBHelper", "isCall: $callNameExists $phoneExists")
                for (appItem in uniqueApps) {
                    // Each row is copied into a new AppData before display, so the check box keeps
                    // its own instance of the row.
                    addAppCheckBox(
                        DBHelper.AppData(
                            id = appItem.id,
                            name = appItem.name,
                            packageName = appItem.packageName,
                            time = appItem.time,
                            type = appItem.type
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(
                "MainActivity", "Error in getCameraAppName"
            )
        }
    }

    /**
     * Posts the view work with runOnUiThread, because the callers run it from a lifecycleScope
     * coroutine. Each box gets the row's id as its view id.
     */
    private fun addAppCheckBox(appItem: DBHelper.AppData) {
        runOnUiThread {
            val checkBox = CheckBox(this).apply {
                text = appItem.name
                id = appItem.id
                isChecked = false
                setButtonDrawable(R.drawable.cb_custom_checkbox)
                setTextColor(ContextCompat.getColor(this@SelectApp, R.color.light_black))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F)
                setPadding(10, 8, 10, 8)
                typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/inter_light.ttf")
            }
            binding.allAppsList.addView(checkBox)
            // Checking one box unchecks every other CheckBox in the container, which keeps the
            // choice single. Those unchecks fire the other boxes' listeners with false, and that
            // path only logs.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    for (i in 0 until binding.allAppsList.childCount) {
                        val view = binding.allAppsList.getChildAt(i)
                        if (view is CheckBox && view != checkBox) {
                            view.isChecked = false
                        }
                    }
                    // Unchecking never clears these fields, so the last box that was checked stays
                    // the selection even after it is unchecked.
                    selectedAppName = appItem.name
                    selectedPackageName = appItem.packageName
                    Log.d("DBHelper", "App Clicked ")
                } else {
                    Log.d(
                        "SelectAddictiveApp",
                        "addAddictiveApps removeAppFromTable: " + appItem + ".packageName"
                    )
                }
            }
        }
    }

    /**
     * Plays the same backward animation as the back arrow in onCreate.
     */
    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()"))
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }

    /**
     * Returns the package of the activity that would handle a photo capture, or null if none does.
     * When the system cannot pick one handler, the result can be the chooser, which the callers
     * detect as "android".
     */
    private fun getCameraAppPackage(): String? {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Get the camera activity's ActivityInfo
        val activityInfo =
            cameraIntent.resolveActivityInfo(packageManager, 0)
        return activityInfo?.packageName
    }

    /**
     * Resolves the dial handler the same way. It returns null when none exists, and the callers
     * then store the text "null" as the package.
     */
    private fun getCallAppPackage(): String? {
        val callIntent = Intent(Intent.ACTION_DIAL)
        val activityInfo =
            callIntent.resolveActivityInfo(packageManager, 0)
        return activityInfo?.packageName
    }

    /**
     * Lists only activities that accept the default category and takes the first one in the order
     * PackageManager returns. It returns null when the list is empty.
     */
    private fun getCameraAppPackageName(context: Context): String? {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Query activities that can capture images
        val packageManager = context.packageManager
        val resolveInfoList = packageManager.queryIntentActivities(
            cameraIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        return if (resolveInfoList.isNotEmpty()) {
            resolveInfoList[0].activityInfo.packageName  // Package name of the first matching camera app
        } else {
            null // No camera app found
        }
    }
}
