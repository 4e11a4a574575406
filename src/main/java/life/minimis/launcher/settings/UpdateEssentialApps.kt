/*
 * Shows the launcher's apps as a checklist and keeps the essential-apps table in step with each
 * tick. Every time the screen starts, it clears the list and loads apps from the database. It then
 * adds the default camera and dial apps, drops excluded packages, sorts by name and builds one
 * checkbox per app, pre-checked when the app is already in the essential table. Checking a box
 * inserts a row and unchecking deletes it by package name. The back button and system back both
 * finish with the same reverse transition.
 */
package life.minimis.launcher.settings

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Locale
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityUpdateEssentialAppsBinding
import life.minimis.launcher.utils.AppUtilsFunctions
import life.minimis.launcher.viewModel.AppsViewModel

class UpdateEssentialApps : BaseActivity() {

    private lateinit var binding: ActivityUpdateEssentialAppsBinding
    /**
     * These two preference files are read only when computing which package names to exclude.
     */
    private val prefCall: SharedPreferences by lazy { getSharedPreferences("firstCall", MODE_PRIVATE) }
    private val prefCamera: SharedPreferences by lazy { getSharedPreferences("firstCamera", MODE_PRIVATE) }
    private val dbHelper: DBHelper by lazy { DBHelper(this) }
    private val viewModel: AppsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpdateEssentialAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backToSettings.setOnClickListener {
            finishAfterTransition()
            overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
        }
    }

    // Builds the checklist of apps that can be marked as essential
    private fun fetchAppList() {
        // Launch coroutine in lifecycleScope
        lifecycleScope.launch {
            // fetchAppList runs on every onStart, so without clearing first each return to this
            // screen would append a second copy of every row.
            binding.updateEssentialAppsList.removeAllViews()
            // Fetch excluded package names from utility class
            val excludedPackageNames = try {
                AppUtilsFunctions.getExcludedPackageNames(dbHelper, prefCamera, prefCall)
            } catch (e: Exception) {
                Log.e("SetupAppsData", "Error getting excluded package names", e)
                emptyList<String>() // Fallback to empty list
            }
            // Retrieve filtered apps from the database
            var appList = dbHelper.getAllExcludeConditionAppsData("LauncherAllApps").toMutableList()

            // Add default camera app
            val defaultCameraPackage = getDefaultCameraAppPackageName(packageManager)
            // The camera entry is appended only when its package is not already listed; an
            // existing entry keeps its own name.
            defaultCameraPackage?.let { cameraPackage ->
                appList.takeIf { list -> list.none { it.packageName == cameraPackage } }
                    ?.add(DBHelper.AppData(0, "Camera", cameraPackage, 0, ""))
            }

            // Add default call app
            val defaultCallPackage = getDefaultCallAppPackageName(packageManager)
            // Unlike camera, an existing entry for the dial package is renamed "Call" in place;
            // apply returns the non-null item, so add runs only when no entry matched.
            defaultCallPackage?.let { callPackage ->
                appList.firstOrNull { it.packageName == callPackage }?.apply {
                    name = "Call"
                } ?: appList.add(DBHelper.AppData(0, "Call", callPackage, 0, ""))
            }

            // Filter out excluded apps
            if (excludedPackageNames.isNotEmpty()) {
                // Filtering happens after the defaults are added, so a default camera or dial
                // package that is in the excluded list is removed as well.
                appList = appList.filterNot { it.packageName in excludedPackageNames }.toMutableList()
            }

            // Sort apps by name and display them
            viewModel.updateAppNames(appList)
                .sortedBy { it.name.lowercase(Locale.ROOT) }
                .forEach { app -> addEssentialApps(
                    app,
                    dbHelper.isAppAlreadyInDatabase("LauncherEssentialAppsList", app.packageName)
                )
            }
        }
    }

    private fun getDefaultCameraAppPackageName(packageManager: PackageManager): String? {
        return try {
            // Null is returned both when nothing resolves the capture intent and when the lookup
            // throws.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            resolveInfo?.activityInfo?.packageName
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getDefaultCallAppPackageName(packageManager: PackageManager): String? {
        return try {
            // Resolves the dial intent the same way as the camera lookup, with null on no match or
            // failure.
            val intent = Intent(Intent.ACTION_DIAL)
            val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            resolveInfo?.activityInfo?.packageName
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun addEssentialApps(appItem: DBHelper.AppData, check: Boolean){
        // Called from a coroutine already on the main thread, so this block runs immediately and
        // rows are added in sorted order.
        runOnUiThread {
            val checkBox = CheckBox(this)

            checkBox.text = appItem.name
            checkBox.id = appItem.id
            checkBox.setButtonDrawable(R.drawable.cb_custom_checkbox)
            checkBox.setTextColor(ContextCompat.getColor(this, R.color.light_black))
            checkBox.textSize = 24f
            checkBox.setPadding(10, 8, 10, 8)
            checkBox.typeface = Typeface.createFromAsset(this.applicationContext.assets, "fonts/inter_light.ttf")
            // The state is set before the listener is attached, so pre-checking does not trigger a
            // database write.
            checkBox.isChecked = check // Pre-check apps already in the essential list
            binding.updateEssentialAppsList.addView(checkBox)

            // Each toggle writes straight to the database; there is no separate save step, and
            // leaving the screen keeps every change.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    dbHelper.addAppToEssentialApps(appItem.name, appItem.packageName,
                        appItem.time, appItem.type)
                } else {
                    dbHelper.removeAppFromTable(appItem.packageName, "LauncherEssentialAppsList")
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilding here means changes made elsewhere show up whenever the screen becomes visible
        // again.
        fetchAppList()
        binding.backToSettings.visibility = View.VISIBLE
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onBackPressed()", "android.app.Activity")
    )
    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the same reverse animation as the on-screen back button so both exits look alike.
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }
}
