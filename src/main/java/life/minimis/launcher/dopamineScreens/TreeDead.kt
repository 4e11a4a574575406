/*
 * Shows the dead-tree screen and adds a dark overlay when the dark-mode setting is on. It offers
 * two forward paths: reviving through TreeRevive or starting the reflection sequence in
 * DopamineReflection. Neither path finishes this screen, so back from either returns here.
 */
package life.minimis.launcher.dopamineScreens

import android.content.Intent
import android.os.Bundle
import android.view.View
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.databinding.ActivityTreeDeadBinding
import life.minimis.launcher.settings.LauncherSettings

class TreeDead : BaseActivity() {

    /**
     * lazy defers the settings lookup until its first use in onCreate, after the activity's
     * context is attached.
     */
    private val isDarkMode by lazy { LauncherSettings.getSwitchState(this, LauncherSettings.IS_DARK_KEY)}
    private lateinit var binding: ActivityTreeDeadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTreeDeadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Night mode
        if (isDarkMode) binding.eclipse.visibility = View.VISIBLE

        // Open the revive screen
        binding.deadRevive.setOnClickListener {
            startActivity(Intent(this, TreeRevive::class.java))
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }

        binding.killDead.setOnClickListener {
            startActivity(Intent(this, DopamineReflection::class.java))
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)

    }

}
