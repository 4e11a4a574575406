package life.minimis.launcher.setupScreens

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityAdictiveAppsBinding
import life.minimis.launcher.settings.SelectAddictiveApp

/**
 * Setup screen that lists apps as checkboxes and keeps the LauncherAddictiveAppsList table in step
 * with them: the table is emptied on create, filled after a delay, and edited as boxes are
 * toggled.
 */
class AddictiveApps : BaseActivity() {
    private lateinit var binding: ActivityAdictiveAppsBinding
    private val dbHelper: DBHelper by lazy { DBHelper(this) }
    /**
     * A Handler built without a Looper uses the current thread's Looper, so the delayed block in
     * onCreate runs on the main thread and may touch views directly.
     */
    private val handler = Handler()

    companion object {
        const val TAG = "AddictiveApps"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdictiveAppsBinding.inflate(
            layoutInflater
        )

        // Set the content view
        setContentView(binding.root)
        // Empties the table each time the screen is created, so the rows left afterwards are only
        // those fetchAppList inserts and the user's later toggles.
        dbHelper.deleteAllDataInTable("LauncherAddictiveAppsList")

        // After 2500 ms the loading indicators hide, the continue button appears, and the list is
        // built and stored.
        handler.postDelayed({
            binding.progressBar.visibility = View.INVISIBLE
            binding.loadingText.visibility = View.INVISIBLE
            binding.termsCondition.visibility = View.VISIBLE
            fetchAppList()
        }, 2500) // 2500 milliseconds (2.5 seconds)

        binding.termsCondition.setOnClickListener{
            startActivity(Intent(this,PermissionSetup::class.java))
            overridePendingTransition(
                R.anim.custom_onforward_enter,
                R.anim.custom_onforward_exit
            )
        }
        binding.addOwnApp.setOnClickListener {
            startActivity(
                Intent(this, SelectAddictiveApp::class.java)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs right after onCreate, while the table is still empty, so the first pass
        // shows nothing. It runs again on return from SelectAddictiveApp, redrawing the list from
        // the stored rows.
        showStoredAddictiveApps()
    }

    private fun showStoredAddictiveApps() {
        try {
            lifecycleScope.launch {
                // Existing checkboxes are cleared first, so each call rebuilds the list instead of
                // appending duplicates.
                binding.dopamineList.removeAllViews()
                Log.d(TAG, "fetchAppLisTwo: ")
                val list: List<DBHelper.AppData> = dbHelper.getAllAddictiveAppList()
                for (data in list) {
                    val appData =
                        DBHelper.AppData(
                            data.id, data.name, data.packageName, data.time, data.type
                        )
                    addAddictiveApps(appData)
                }
            }
        } catch (e: Exception) {
            Log.e("MainActivity", "Error in fetchAppList")
        }
    }

    private fun fetchAppList() {
        lifecycleScope.launch {
            binding.dopamineList.removeAllViews()
            val list: List<DBHelper.AppData> = dbHelper.getAllAddictiveAppsData("LauncherAllApps")
            // Scans the LauncherAllApps rows for the YouTube package; the loop stops at the first
            // match.
            var hasYoutube = false
            for (data in list) {
                if (data.packageName == "com.google.android.youtube") {
                    hasYoutube = true
                    break
                }
            }
            // With internet and no YouTube row, a YouTube checkbox with id 0 is shown but not
            // inserted into the table. Unchecking it later is what adds its row.
            if (MainActivity.isInternetAvailable(this@AddictiveApps) && !hasYoutube) {
                val appData =
                    DBHelper.AppData(
                        0, "YouTube", "com.google.android.youtube",
                        0, "VIDEO_PLAYERS"
                    )
                addAddictiveApps(appData)
            }
            // Every row of LauncherAllApps is inserted and shown unchecked, so each app starts in
            // the addictive list until its box is checked.
            for (data in list) {
                dbHelper.addAppToAddictiveApps(data.name, data.packageName, data.time, data.type)
                val appData =
                    DBHelper.AppData(
                        data.id, data.name, data.packageName, data.time,
                        data.type
                    )
                addAddictiveApps(appData)
            }
        }
    }

    private fun addAddictiveApps(appItem: DBHelper.AppData) {
        runOnUiThread {
            val myCheckBox = CheckBox(this)
            myCheckBox.text = appItem.name
            myCheckBox.id = appItem.id
            myCheckBox.tooltipText = appItem.packageName
            myCheckBox.setButtonDrawable(R.drawable.cb_custom_checkbox)
            myCheckBox.setTextColor(ContextCompat.getColor(this, R.color.light_black))
            myCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            myCheckBox.setPadding(10, 8, 10, 8)

            myCheckBox.typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/inter_light.ttf")


            binding.dopamineList.addView(myCheckBox)
            // The listener is attached after the box is created unchecked, so no database call
            // happens until the user toggles it. Checking deletes the row by package name, and
            // unchecking inserts it again with the item's name, time and type.
            myCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    dbHelper.removeAppFromTable(appItem.packageName, "LauncherAddictiveAppsList")
                } else {
                    dbHelper.addAppToAddictiveApps(
                        appItem.name, appItem.packageName, appItem.time,
                        appItem.type
                    )
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the backward transition in place of the default animation after the activity
        // finishes.
        overridePendingTransition(
            R.anim.custom_onbackward_enter,
            R.anim.custom_onbackward_exit
        )
    }
}
