/*
 * The privacy policy layout has one button that closes the screen. A caller can relabel that
 * button with the "settings" string extra. Both the button and Back leave with the backward slide
 * animation.
 */
package life.minimis.launcher.termsPolicy

import android.os.Bundle
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicy : BaseActivity() {
    private lateinit var binding: ActivityPrivacyPolicyBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is absent, the label from the layout stays.
        val buttonText = intent.getStringExtra("settings")
        if (buttonText != null) {
            binding.nextPolicy.text = buttonText
        }

        binding.nextPolicy.setOnClickListener {
            // This is called right after finish so the closing uses the backward pair rather than
            // the default transition.
            finish()
            overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)

    }


}
