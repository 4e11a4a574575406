/*
 * Shows a thank-you screen whose close button clears this task and reopens LauncherSettings with
 * the backward slide animation.
 */
package life.minimis.launcher.settings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import life.minimis.launcher.R
import life.minimis.launcher.databinding.ActivityThankYouSurveyBinding

class ThankYouSurvey : AppCompatActivity() {
    private lateinit var binding: ActivityThankYouSurveyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThankYouSurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.close.setOnClickListener {
            // finishAffinity closes this activity and those below it in the same task, so
            // LauncherSettings opens fresh instead of on top of the survey screens.
            finishAffinity()
            startActivity(Intent(this, LauncherSettings::class.java))
            overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
        }

    }
}
