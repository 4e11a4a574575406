/*
 * Shows a screen whose only button starts MainActivity, plays the backward animation and finishes
 * this activity once the transition ends. System back also plays the backward animation.
 */
package life.minimis.launcher.dopamineScreens

import android.content.Intent
import android.os.Bundle
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.databinding.ActivityTreeReviveBinding

class TreeRevive : BaseActivity() {

    private lateinit var binding: ActivityTreeReviveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTreeReviveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backTree.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
            finishAfterTransition()
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super so it applies to the transition started by finishing.
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }
}
