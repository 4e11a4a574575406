/*
 * Shows a feedback survey with three checkboxes, each paired with a text field, and sends the
 * answers to the backend. It also sends the device's Android ID and the shared
 * MainActivity.ratingData. Checking a box shows its text field and widens a margin so the field
 * has room. Unchecking restores the smaller gap and hides the field. Submit reads the form, checks
 * connectivity, and sends the answers in a coroutine. On success it opens ThankYouSurvey and
 * closes this screen; on any failure it shows a toast and keeps the form.
 */
package life.minimis.launcher.settings

import android.content.Intent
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
import life.minimis.launcher.dataClasses.RatingSurveyRecord
import life.minimis.launcher.databinding.ActivityRatingSurveyBinding

class RatingSurvey : BaseActivity() {
    private lateinit var binding:  ActivityRatingSurveyBinding
    /**
     * Created on first access, which happens only inside the submit coroutine.
     */
    private val backendApis by lazy {
        BackendApis()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityRatingSurveyBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Margins are in dp converted to pixels by display density: at density 2.0, 50 becomes 100
        // px and 20 becomes 40 px.
        binding.other.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked){
                binding.otherText.visibility = View.VISIBLE
                val layoutParams =  binding.other.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin =  (50 * resources.displayMetrics.density).toInt()
                binding.other.layoutParams = layoutParams
            }else{
                val layoutParams = binding.other.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin =  (20 * resources.displayMetrics.density).toInt()
                binding.other.layoutParams = layoutParams
                // INVISIBLE hides the field but keeps its layout space, and any typed text stays
                // and is still read on submit.
                binding.otherText.visibility = View.INVISIBLE
            }
        }
        // Checking this box enlarges the top margin of the other box, not this one, leaving room
        // for needFeatureText between them.
        binding.needFeature.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked){
                binding.needFeatureText.visibility = View.VISIBLE
                val layoutParams =  binding.other.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =  (50 * resources.displayMetrics.density).toInt()
                binding.other.layoutParams = layoutParams

            }else{
                val layoutParams = binding.other.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =  (20 * resources.displayMetrics.density).toInt()
                binding.other.layoutParams = layoutParams
                binding.needFeatureText.visibility = View.INVISIBLE
            }
        }
        // Same pattern one step up: the gap that changes is the top margin of needFeature.
        binding.dontLike.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked){
                binding.dontLikeText.visibility = View.VISIBLE
                val layoutParams =  binding.needFeature.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =  (50 * resources.displayMetrics.density).toInt()
                binding.needFeature.layoutParams = layoutParams
            }else{
                val layoutParams = binding.needFeature.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin =  (20 * resources.displayMetrics.density).toInt()
                binding.needFeature.layoutParams = layoutParams
                binding.dontLikeText.visibility = View.INVISIBLE
            }
        }

        binding.submit.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            // The form is read here, before the coroutine starts, so edits made while the request
            // runs are not sent.
            val ratingSurveyRecord = RatingSurveyRecord(
                bug = binding.dontLike.isChecked,
                bugText = binding.dontLikeText.text.toString(),
                needFeature = binding.needFeature.isChecked,
                needFeatureText = binding.needFeatureText.text.toString(),
                other = binding.other.isChecked,
                otherText = binding.otherText.text.toString(),
                emailShare = binding.iAgree.isChecked
            )

            val deviceId: String = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
            lifecycleScope.launch{
                // Without connectivity nothing is sent, and hiding the progress bar leaves the
                // form ready for another try.
                if (!MainActivity.isInternetAvailable(this@RatingSurvey)){
                    MainActivity.showToast("Check your internet connectivity.",this@RatingSurvey)
                    binding.progressBar.visibility = View.INVISIBLE
                    return@launch
                }
                try {
                    // The record is sent in its string form; any exception from this call falls to
                    // the catch below.
                    backendApis.sendRatingSurvey(deviceId,
                        MainActivity.ratingData,
                        ratingSurveyRecord.toString())
                    binding.progressBar.visibility = View.INVISIBLE
                    val intent = Intent(this@RatingSurvey , ThankYouSurvey::class.java)
                    intent.putExtra("settings", "| Back")
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.custom_onforward_enter,
                        R.anim.custom_onforward_exit
                    )
                    // Finishing removes the survey from the back stack, so going back from the
                    // thank-you screen does not return here.
                    finish()
                }catch (e:Exception){
                    MainActivity.showToast("Internet connection error!\nPlease try Again" ,this@RatingSurvey)
                    Log.e("MainActivity", "Api Call Error in addDeviceInfo " + e)
                    binding.progressBar.visibility = View.INVISIBLE
                }
            }
        }
    }
}
