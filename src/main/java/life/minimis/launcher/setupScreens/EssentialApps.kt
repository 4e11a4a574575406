/*
 * A setup screen that lets the user pick "essential" apps from the stored app list. Two seconds
 * after creation it reads the "LauncherAllApps" table, lets the view model update the names, drops
 * apps whose type starts with a media, social, entertainment, game or custom category, and adds
 * one checkbox per remaining app. Checking or unchecking a box writes to or deletes from the
 * essential apps table at once. The continue button only checks that at least one box is ticked
 * before it opens DisturbApps. Each onStart also asks the view model to refresh system apps in the
 * background.
 */
package life.minimis.launcher.setupScreens

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityEssentialAppsBinding
import life.minimis.launcher.viewModel.AppsViewModel

class EssentialApps : BaseActivity() {
    private lateinit var binding: ActivityEssentialAppsBinding
    /**
     * Lazy, so the helper is built on first use, once the Activity exists as a Context.
     */
    private val dbHelper by lazy { DBHelper(this) }
    private val handler = Handler()
    private val viewModel: AppsViewModel by viewModels()

    companion object {
        const val TAG = "EssentialApps"
    }

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEssentialAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fetch apps after delay
        handler.postDelayed({ fetchAppList() }, 2000)

        binding.startNotification.setOnClickListener {
            // Holds label and view-id pairs of ticked boxes, but here it is only tested for
            // emptiness, because the listeners in addEssentialApps have already saved each choice.
            val selectedApps = ArrayList<Pair<String, String>>()
            for (i in 0 until binding.essentialList.childCount) {
                val child = binding.essentialList.getChildAt(i)
                // Children that are not CheckBox views are skipped.
                if (child is CheckBox) {
                    if (child.isChecked) {
                        selectedApps.add(Pair(child.text.toString(), child.id.toString()))
                    }
                }
            }

            if (binding.essentialList.childCount != -1) {
                // If the delayed fetch has not finished yet, the list has no boxes and the toast
                // is shown.
                if (selectedApps.isEmpty()) {
                    Toast.makeText(applicationContext, "Select at least one app", Toast.LENGTH_SHORT).show()
                } else {
                    startActivity(Intent(this, DisturbApps::class.java))
                    overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
                }
            } else {
                startActivity(Intent(this, DisturbApps::class.java))
                overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
            }
        }
    }
   private fun fetchAppList() {
    lifecycleScope.launch {
        val appNameList = dbHelper.getAllAppsData("LauncherAllApps")
        val updatedAppNameList = viewModel.updateAppNames(appNameList)
        // Matching is by prefix, so a type such as "GAME_PUZZLE" is dropped while "PRODUCTIVITY"
        // is kept.
        val removableAppTypes = setOf("MEDIA_AND_VIDEO", "CUSTOM", "VIDEO_PLAYERS", "ENTERTAINMENT", "SOCIAL", "GAME")
        val updatedAppNameListFiltered = updatedAppNameList.filter { data ->
            removableAppTypes.none { type -> data.type.startsWith(type) }
        }

        for (appItem in updatedAppNameListFiltered) {
            // Copies each updated item back into a DBHelper.AppData with the same id, name,
            // package, time and type.
            addEssentialApps(
                DBHelper.AppData(
                    appItem.id,
                    appItem.name,
                    appItem.packageName,
                    appItem.time,
                    appItem.type
                )
            )
        }

        // The list, button and progress state change only after every checkbox has been queued, so
        // the user cannot continue while the list is half built.
        binding.progressBar.visibility = View.GONE
        binding.essentialApps.visibility = View.VISIBLE
        binding.startNotification.visibility = View.VISIBLE
    }
}


    private fun addEssentialApps(appItem: DBHelper.AppData) {
        // Views are created and attached on the UI thread.
        runOnUiThread {
            val checkBox = CheckBox(this)
            checkBox.text = appItem.name
            // The app id becomes the view id, and the continue button reads it back.
            checkBox.id = appItem.id
            // The tooltip carries the package name.
            checkBox.tooltipText = appItem.packageName
            checkBox.setButtonDrawable(R.drawable.cb_custom_checkbox)
            checkBox.setTextColor(ContextCompat.getColor(this, R.color.light_black))
            checkBox.textSize = 24f
            checkBox.setPadding(10, 8, 10, 8)
            checkBox.typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/inter_light.ttf")

            // Add CheckBox dynamically
            binding.essentialList.addView(checkBox)

            // Add listener to handle checkbox state change
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    dbHelper.addAppToEssentialApps(
                        appItem.name, appItem.packageName,
                        appItem.time, appItem.type
                    )
                } else {
                    dbHelper.removeAppFromTable(appItem.packageName, "LauncherEssentialAppsList")
                }
            }

        }
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first.
        getAllAppsList()
    }

    private fun getAllAppsList() {
        GlobalScope.launch {
            try {
                viewModel.stopAndRestartGetSystemApps()
            } catch (e: Throwable) {
                // Any failure is logged and swallowed, so the screen carries on without refreshed
                // data.
                Log.e("Essential Apps", "Error in getAllAppsList: ${e.message}")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the backward animation pair to match the forward one used when this screen opened
        // the next.
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }
}
