/*
 * Shows an uninstall survey where ticking some reasons reveals a free-text field, then on
 * confirmation packs every checkbox state and text into a SurveyRecord, sends it with the device's
 * identifiers, and opens the system uninstall prompt for this app. The listeners set up in
 * onCreate only move neighbouring margins and toggle visibility. areRequiredFieldsFilled gates the
 * uninstall button. The upload runs in lifecycleScope only when MainActivity.isInternetAvailable
 * says a connection exists, and its exceptions are logged rather than shown. The take-back button
 * returns to MainActivity and closes this screen.
 */
package life.minimis.launcher.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataClasses.SurveyRecord
import life.minimis.launcher.databinding.ActivitySurveyUninstallSettingsBinding

class SurveyUninstallSettings : BaseActivity() {
    private lateinit var binding: ActivitySurveyUninstallSettingsBinding
    /**
     * Built on first access, which happens inside the upload coroutine, so a user who leaves
     * without uninstalling never creates it.
     */
    val backendApis: BackendApis by lazy { BackendApis() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyUninstallSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each checkbox reveals its text field and makes room for it by widening the margin of the next item.
        binding.other.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.otherText.visibility = View.VISIBLE
                val layoutParams =
                    binding.other.layoutParams as ViewGroup.MarginLayoutParams
                // Margins take pixels, so the dp value is scaled by density: at density 2.0, 40dp
                // becomes 80 px and the 1dp reset below becomes 2 px.
                layoutParams.bottomMargin =
                    (40 * resources.displayMetrics.density).toInt()
                binding.other.layoutParams = layoutParams
            } else {
                val layoutParams =
                    binding.other.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin =
                    (1 * resources.displayMetrics.density).toInt()
                binding.other.layoutParams = layoutParams
                // INVISIBLE keeps the field's space in the layout, unlike GONE, so the shrunken
                // margin alone decides how close the next item sits.
                binding.otherText.visibility = View.INVISIBLE
            }
        }

        // This listener edits other's top margin while the listener above edits its bottom margin,
        // so both can be active at once without overwriting each other.
        binding.needFeature.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.needFeatureText.visibility = View.VISIBLE
                val layoutParams =
                    binding.other.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =
                    (40 * resources.displayMetrics.density).toInt()
                binding.other.layoutParams = layoutParams
            } else {
                val layoutParams =
                    binding.other.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =
                    (1 * resources.displayMetrics.density).toInt()
                binding.other.layoutParams = layoutParams
                binding.needFeatureText.visibility = View.INVISIBLE
            }
        }

        // Ticking dontLike pushes needFeature down to clear the revealed dontLikeText field.
        binding.dontLike.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.dontLikeText.visibility = View.VISIBLE
                val layoutParams =
                    binding.needFeature.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =
                    (40 * resources.displayMetrics.density).toInt()
                binding.needFeature.layoutParams = layoutParams
            } else {
                val layoutParams =
                    binding.needFeature.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =
                    (1 * resources.displayMetrics.density).toInt()
                binding.needFeature.layoutParams = layoutParams
                binding.dontLikeText.visibility = View.INVISIBLE
            }
        }

        // Ticking anotherApp shows foundAnotherApp and pushes dontLike down. tooExpensive and
        // notEnough get no listener here, so their fields' visibility comes from the layout alone.
        binding.anotherApp.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.foundAnotherApp.visibility = View.VISIBLE
                val layoutParams =
                    binding.dontLike.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =
                    (40 * resources.displayMetrics.density).toInt()
                binding.dontLike.layoutParams = layoutParams
            } else {
                val layoutParams =
                    binding.dontLike.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =
                    (1 * resources.displayMetrics.density).toInt()
                binding.dontLike.layoutParams = layoutParams
                binding.foundAnotherApp.visibility = View.INVISIBLE
            }
        }

        binding.uninstallBtn.setOnClickListener {
            if (areRequiredFieldsFilled()) {
                // Every text is read whatever its checkbox state, and hiding a field does not
                // clear it, so an unticked reason can still carry text typed earlier.
                val tooExpensive = binding.tooExpensive.isChecked
                val tooExpensiveText = binding.tooExpensiveText.text.toString()
                val notEnough = binding.notEnough.isChecked
                val notEnoughText = binding.notEnoughText.text.toString()
                val anotherApp = binding.anotherApp.isChecked
                val foundAnotherAppText = binding.foundAnotherApp.text.toString()
                val dontLike = binding.dontLike.isChecked
                val dontLikeText = binding.dontLikeText.text.toString()
                val needFeature = binding.needFeature.isChecked
                val needFeatureText = binding.needFeatureText.text.toString()
                val other = binding.other.isChecked
                val otherText = binding.otherText.text.toString()
                val record = SurveyRecord(
                    tooExpensive = tooExpensive,
                    tooExpensiveText = tooExpensiveText,
                    notEnough = notEnough,
                    notEnoughText = notEnoughText,
                    foundAnotherApp = anotherApp,
                    foundAnotherAppText = foundAnotherAppText,
                    dontLike = dontLike,
                    dontLikeText = dontLikeText,
                    needFeature = needFeature,
                    needFeatureText = needFeatureText,
                    other = other,
                    otherText = otherText,
                )
                val deviceId: String = Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val deviceName = Settings.Global.getString(
                    contentResolver, Settings.Global.DEVICE_NAME
                )
                // launch does not wait, so the uninstall prompt below opens at once while the
                // upload runs. lifecycleScope cancels the upload if this activity is destroyed
                // before it finishes.
                lifecycleScope.launch {
                    if (MainActivity.isInternetAvailable(this@SurveyUninstallSettings)) {
                        try {
                            backendApis.sendSurveyData(
                                surveyRecord = record,
                                deviceId = deviceId,
                                deviceName = deviceName
                            )
                        } catch (e: Exception) {
                            // Any exception from the send is caught here, so the screen never
                            // crashes on a failed upload; the record is not retried and is lost.
                            Log.e("MainActivity", "Api Call Error in addDeviceInfo")
                        }
                    }
                }
                val intent = Intent(Intent.ACTION_DELETE)
                // The package: URI names this app, so ACTION_DELETE asks the system to uninstall
                // it, and the user must still confirm in the system dialog.
                intent.data = Uri.parse("package:${this.packageName}")
                startActivity(intent)
            }
        }

        binding.takeBack.setOnClickListener {
            // This starts MainActivity as a new activity instead of only finishing, then applies
            // the backward animation before this screen finishes.
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(
                R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit
            )
            finishAfterTransition()
        }
    }

    /**
     * Only Other needs text; any other ticked reason may be sent with an empty string. On false
     * the toast is the only feedback, and the click does nothing else.
     */
    private fun areRequiredFieldsFilled(): Boolean {
        if (binding.other.isChecked) {
            if (binding.otherText.text.toString().isEmpty()) {
                MainActivity.showToast(
                    "Please provide feedback for 'Other'",
                    this
                )
                return false
            }
        }
        return true
    }
}
