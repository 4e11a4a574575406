/*
 * Lists the addictive apps stored in the database as checkboxes and writes each toggle straight
 * back to the LauncherAddictiveAppsList table. fetchAppList runs on a lifecycle coroutine in both
 * onCreate and onResume. It clears the container, removes packages returned by
 * AppUtilsFunctions.getExcludedPackageNames, and passes each remaining app to addAddictiveApps,
 * which builds and styles one checkbox. A box's starting state depends on whether its package is
 * already in that table, and its listener then adds or removes that row.
 */
package life.minimis.launcher.settings

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.dataBase.DBHelper.AppData
import life.minimis.launcher.databinding.ActivityUpdateAddictiveAppsBinding
import life.minimis.launcher.utils.AppUtilsFunctions

class UpdateAddictiveApps : BaseActivity() {

 private lateinit var binding : ActivityUpdateAddictiveAppsBinding
 private val dbHelper by lazy {  DBHelper(this) }
    /**
     * These two preference files are passed to getExcludedPackageNames, which uses them to decide
     * which packages to hide.
     */
    private val prefCall : SharedPreferences by lazy{ getSharedPreferences("firstCall", MODE_PRIVATE) }
    private val prefCamera : SharedPreferences by lazy{ getSharedPreferences("firstCamera", MODE_PRIVATE) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateAddictiveAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fetchAppList()

        binding.backToSetting.setOnClickListener {
            finishAfterTransition()
            overridePendingTransition(R.anim.custom_onbackward_enter,R.anim.custom_onbackward_exit)
        }

        // This screen is left open, so returning from SelectAddictiveApp triggers onResume and
        // rebuilds the list.
        binding.addOwnApp.setOnClickListener {
            startActivity(
                Intent(this, SelectAddictiveApp::class.java)
            )
        }
    }

    private fun fetchAppList() {

         lifecycleScope.launch {
             // Clearing first stops repeated calls, from onCreate and then onResume, from stacking
             // duplicate checkboxes.
             binding.addictiveAppsList.removeAllViews()

            // If the lookup fails, an empty list is used, so no apps are filtered out.
            val excludedPackages: List<String> = try {
                AppUtilsFunctions.getExcludedPackageNames(dbHelper, prefCamera, prefCall)
            } catch (e: Exception) {
                Log.e("SetupAppsData", "Error getting excluded package names", e)
                listOf()
            }
             val addictiveAppList = dbHelper.getAllAddictiveAppList()

             // An empty exclusion list skips filtering and reuses the original list as is.
             val updatedAddictiveAppList = if(excludedPackages.isNotEmpty())
                 addictiveAppList.filter { it.packageName !in excludedPackages }.toMutableList()
             else addictiveAppList
             Log.d(TAG, "fetchAppList: $updatedAddictiveAppList")
             for (app in updatedAddictiveAppList){
                 // Apps already in LauncherAddictiveAppsList start unchecked, and all others start
                 // checked.
                 if(dbHelper.isAppAlreadyInDatabase("LauncherAddictiveAppsList", app.packageName)){
                     addAddictiveApps(app, false)
                 } else {
                     addAddictiveApps(app, true)
                 }

             }
        }
    }

    private fun addAddictiveApps(appItem: AppData, check: Boolean) {

        runOnUiThread {
            val checkBox = CheckBox(this)
            checkBox.text = appItem.name

            // The view id comes from the database row, so each checkbox gets its app's id.
            checkBox.id = appItem.id

            checkBox.isChecked = check

            checkBox.setButtonDrawable(R.drawable.cb_custom_checkbox)

            // Set the text color
            checkBox.setTextColor(ContextCompat.getColor(this, R.color.light_black))

            // Set the text size
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)

            // Set padding
            checkBox.setPadding(10, 8, 10, 8)

            // Set font family (requires font files in assets/fonts directory)
            val typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/inter_light.ttf")
            checkBox.typeface = typeface

            binding.addictiveAppsList.addView(checkBox)

            // Each toggle writes to the database immediately. Checking removes the package from
            // LauncherAddictiveAppsList, and unchecking adds it back with the app's stored name,
            // time and type, matching the starting state chosen in fetchAppList.
            checkBox.setOnCheckedChangeListener {  buttonView, isChecked ->
                if (isChecked){
                    dbHelper.removeAppFromTable(appItem.packageName, "LauncherAddictiveAppsList")
                }else{
                    dbHelper.addAppToAddictiveApps(appItem.name, appItem.packageName, appItem.time, appItem.type)
                }
            }
        }
    }

    companion object {
        const val TAG = "UpdateAddictiveApps"
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The backward animation is set after the back press so the closing transition matches the
        // back button.
        overridePendingTransition(R.anim.custom_onbackward_enter,R.anim.custom_onbackward_exit)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here shows apps added elsewhere, and because the list runs again, toggles
        // already saved are reflected in the new checkboxes.
        fetchAppList()
    }

}
