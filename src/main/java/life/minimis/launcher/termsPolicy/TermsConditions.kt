/*
 * The terms layout has one button that closes the screen. A caller can relabel that button with
 * the "settings" string extra. Both the button and Back leave with the backward slide animation.
 */
package life.minimis.launcher.termsPolicy

import android.os.Bundle
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.databinding.ActivityTermsConditionsBinding

class TermsConditions : BaseActivity() {
    private lateinit var binding: ActivityTermsConditionsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is absent, the label from the layout stays.
        val buttonText = intent.getStringExtra("settings")
        if (buttonText != null) {
            binding.next.text = buttonText
        }

        binding.next.setOnClickListener {
            // Because finish comes first, the transition override below applies to this screen's
            // exit.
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
