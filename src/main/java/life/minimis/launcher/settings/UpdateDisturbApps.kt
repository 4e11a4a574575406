/*
 * Lists each app from the essential apps table, after the view model's name update, as a styled
 * checkbox, checked when its package is already stored in the disturb apps table. onCreate
 * inflates the binding before calling fetchAppList, because fetchAppList adds views to that
 * binding. fetchAppList reads the database inside a lifecycle coroutine and passes each app to
 * addDisturbApps, which builds its checkbox on the UI thread. Ticking a box inserts that app into
 * the disturb table, and unticking it deletes the row by package name.
 */
package life.minimis.launcher.settings

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityUpdateDisturbAppsBinding
import life.minimis.launcher.viewModel.AppsViewModel

class UpdateDisturbApps : BaseActivity() {
    private lateinit var binding : ActivityUpdateDisturbAppsBinding
    private val dbHelper: DBHelper by lazy { DBHelper(this) }
    private val viewModel: AppsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateDisturbAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fetchAppList()

        binding.backAddictive.setOnClickListener{
            finishAfterTransition()
            overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
        }
    }

    /**
     * Makes one table lookup per app, and adds the checkboxes in the list's order.
     */
    private fun fetchAppList(){
        lifecycleScope.launch {
            val tableName = "LauncherEssentialAppsList"
            val originalList = dbHelper.getAllAppsData(tableName)
            val updatedList = viewModel.updateAppNames(originalList)
            for (app in updatedList) {
                val alreadyInDb = dbHelper.isAppAlreadyInDatabase("LauncherDisturbAppsList", app.packageName)
                if(alreadyInDb){
                    addDisturbApps(app, true)
                }else {
                    addDisturbApps(app, false)
                }
            }
        }
    }

    /**
     * The state flag only sets the box's starting tick. It writes nothing to the database.
     */
    private fun addDisturbApps(appItem: DBHelper.AppData, state: Boolean){
        runOnUiThread{
            val checkBox = CheckBox(this)
            checkBox.text = appItem.name
            checkBox.id = appItem.id
            checkBox.isChecked = state
            checkBox.setButtonDrawable(R.drawable.cb_custom_checkbox)
            checkBox.setTextColor(ContextCompat.getColor(this, R.color.light_black))
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            checkBox.setPadding(10, 8, 10, 8)
            checkBox.typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/inter_light.ttf")
            binding.notificationList.addView(checkBox)
            // The listener is attached after isChecked is set, so the starting state causes no
            // insert or delete. Only later taps by the user change the table.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    //Add the app in database
                    dbHelper.addAppToDisturbApps(appItem.name, appItem.packageName, appItem.time, appItem.type)
                }else{
                    //Remove the app from database
                    dbHelper.removeAppFromTable(appItem.packageName, "LauncherDisturbAppsList")
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the same backward animation as the on-screen back button.
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }
}
