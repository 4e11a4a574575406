/*
 * When the start button is tapped, this final setup screen sets InstallApp to false in the
 * firstInstallApp preferences and hands the current time and a yyyy/MM/dd date to
 * DBHelper.addTreeHistoryApps. It then opens MainActivity and closes itself along with the
 * activities beneath it.
 */
package life.minimis.launcher.setupScreens

import android.content.Intent
import android.os.Bundle
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivitySetupCompletedBinding

class SetupCompleted : BaseActivity() {
    private lateinit var binding: ActivitySetupCompletedBinding
    /**
     * The helper is built only on the first tap, so leaving without tapping never creates it.
     */
    private val dbHelper: DBHelper by lazy { DBHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetupCompletedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val prefs = getSharedPreferences("firstInstallApp", MODE_PRIVATE)

        binding.startMain.setOnClickListener {
            with(prefs.edit()) {
                putBoolean("InstallApp", false)
                // apply updates the in-memory value at once and writes to disk in the background,
                // so reads in this process see false straight away.
                apply()
            }

            // LocalTime.toString drops zero seconds and fractions, so the stored time can be 14:05
            // or 14:05:09.123.
            val currentTime = LocalTime.now().toString()
            val currentDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
            dbHelper.addTreeHistoryApps(currentTime, currentDate)
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
            // This finishes this activity and those below it in the task that share its affinity,
            // so Back from MainActivity cannot return to setup.
            finishAffinity()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)

    }

    companion object {
        const val TAG = "SetupCompleted"

    }
}
