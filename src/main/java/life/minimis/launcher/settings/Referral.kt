/*
 * Shows the referral screen from its view-binding layout and nothing more; unlike the survey
 * screen, it extends AppCompatActivity directly rather than BaseActivity.
 */
package life.minimis.launcher.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import life.minimis.launcher.databinding.ActivityReferralBinding

class Referral : AppCompatActivity() {
    private lateinit var binding: ActivityReferralBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
