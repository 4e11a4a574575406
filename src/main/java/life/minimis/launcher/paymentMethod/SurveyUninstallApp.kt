/*
 * Runs an exit survey shown before the app is uninstalled. Checking some reasons reveals a
 * free-text field and moves the neighbouring option by changing layout margins. Pressing the
 * uninstall button checks the form, sends the answers with device identifiers from a background
 * coroutine, and at once opens the system uninstall screen. What the back button does depends on a
 * flag in the firstTimeDiscount preferences.
 */
package life.minimis.launcher.paymentMethod

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import life.minimis.launcher.MainActivity
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataClasses.SurveyRecord
import life.minimis.launcher.databinding.ActivitySurveyUninstallAppBinding

class SurveyUninstallApp : BaseActivity() {

    /**
     * Inflated in onCreate. Every listener and the validation read views through it, so nothing
     * may use it before setContentView runs.
     */
    private lateinit var binding: ActivitySurveyUninstallAppBinding

    /**
     * Created only on the first survey submission.
     */
    private val backendApis: BackendApis by lazy { BackendApis() }

    /**
     * Read only by onBackPressed.
     */
    private val prefsDiscount: SharedPreferences by lazy {
        getSharedPreferences("firstTimeDiscount", MODE_PRIVATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyUninstallAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Checking an option shows its text field and widens the margin of the next option to make room for it
        binding.other.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.otherText.visibility = View.VISIBLE
                val params = binding.other.layoutParams as ViewGroup.MarginLayoutParams
                // Margins are in pixels, so dp values are scaled by density. At density 2.75, 40
                // gives 110 px and 1 gives 2.75, truncated to 2 px.
                params.bottomMargin = (40 * resources.displayMetrics.density).toInt()
                binding.other.layoutParams = params
            } else {
                val params = binding.other.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = (1 * resources.displayMetrics.density).toInt()
                binding.other.layoutParams = params
                // INVISIBLE still reserves the field's space in the layout, unlike GONE.
                binding.otherText.visibility = View.INVISIBLE
            }
        }
        binding.needFeature.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.needFeatureText.visibility = View.VISIBLE
                // This option's text field sits above 'other', so the gap is made on other's top
                // margin. The dontLike and anotherApp listeners do the same to the option below
                // them.
                val params = binding.other.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = (40 * resources.displayMetrics.density).toInt()
                binding.other.layoutParams = params
            } else {
                val params = binding.other.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = (1 * resources.displayMetrics.density).toInt()
                binding.other.layoutParams = params
                binding.needFeatureText.visibility = View.INVISIBLE
            }
        }
        binding.dontLike.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.dontLikeText.visibility = View.VISIBLE
                val params = binding.needFeature.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = (40 * resources.displayMetrics.density).toInt()
                binding.needFeature.layoutParams = params
            } else {
                val params = binding.needFeature.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = (1 * resources.displayMetrics.density).toInt()
                binding.needFeature.layoutParams = params
                binding.dontLikeText.visibility = View.INVISIBLE
            }
        }
        binding.anotherApp.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.foundAnotherApp.visibility = View.VISIBLE
                val params = binding.dontLike.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = (40 * resources.displayMetrics.density).toInt()
                binding.dontLike.layoutParams = params
            } else {
                val params = binding.dontLike.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = (1 * resources.displayMetrics.density).toInt()
                binding.dontLike.layoutParams = params
                binding.foundAnotherApp.visibility = View.INVISIBLE
            }
        }

        binding.uninstallBtn.setOnClickListener {

            if (areRequiredFieldsFilled()) {
                val tooExpensive = binding.tooExpensive.isChecked
                // Text is read from every field whether or not its box is checked, so a hidden
                // field still sends any text typed earlier.
                val tooExpensiveText = binding.tooExpensiveText.text.toString()
                val notEnough = binding.notEnough.isChecked
                val notEnoughText = binding.notEnoughText.text.toString()
                val anotherApp = binding.anotherApp.isChecked
                val anotherAppText = binding.foundAnotherApp.text.toString()
                val dontLike = binding.dontLike.isChecked
                val dontLikeText = binding.dontLikeText.text.toString()
                val needFeature = binding.needFeature.isChecked
                val needFeatureText = binding.needFeatureText.text.toString()
                val other = binding.other.isChecked
                val otherText = binding.otherText.text.toString()

                val surveyRecord = SurveyRecord(
                    tooExpensive,
                    tooExpensiveText,
                    notEnough,
                    notEnoughText,
                    anotherApp,
                    anotherAppText,
                    dontLike,
                    dontLikeText,
                    needFeature,
                    needFeatureText,
                    other,
                    otherText
                )

                // Either setting can come back null, and that value is passed to the backend as it
                // is.
                val androidId =
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                val deviceName =
                    Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME)
                // The send is fire-and-forget. The uninstall screen starts at once without waiting
                // for it, and lifecycleScope cancels the coroutine if this activity is destroyed
                // first. With no connection nothing is sent and there is no retry. A failed call
                // is only logged.
                lifecycleScope.launch {
                    if (MainActivity.isInternetAvailable(this@SurveyUninstallApp)) {
                        try {
                            backendApis.sendSurveyData(surveyRecord, androidId, deviceName)
                        } catch (e: Exception) {
                            Log.e("MainActivity", "Api Call Error in addDeviceInfo")
                        }
                    }
                }
                val intent = Intent(Intent.ACTION_DELETE)
                // A package URI naming this app's own package makes the system offer to uninstall
                // this app.
                intent.data = Uri.parse("package:" + packageName)
                startActivity(intent)
            }
        }
    }

    /**
     * Only 'other' requires text. An empty field shows a toast and blocks the uninstall, while
     * text of only spaces counts as filled.
     */
    private fun areRequiredFieldsFilled(): Boolean {
        return if (binding.other.isChecked) {
            if (binding.otherText.text.toString().isEmpty()) {
                MainActivity.showToast("Please provide feedback for 'Other'", this)
                false
            } else {
                true
            }
        } else {
            true
        }
    }

    override fun onBackPressed() {
        // A missing key defaults to true, which gives the normal back behaviour. When the flag is
        // false, finishAffinity closes the activities of this task's affinity, and the default
        // back handling still runs afterwards.
        if (!prefsDiscount.getBoolean("firstTimeDiscountKey", true)) {
            // Close the app
            finishAffinity()
        }
        super.onBackPressed()
    }
}
