/*
 * First screen of a chain of interruption screens. Creating it stops AppMonitorService. From here
 * the user either leaves to MainActivity or moves on to Interruption2, and the back button is
 * disabled.
 */
package life.minimis.launcher.interruptionScreens

import android.content.Intent
import android.os.Bundle

import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.databinding.ActivityInterruption1Binding
import life.minimis.launcher.serviceClasses.AppMonitorService

class Interruption1: BaseActivity(){

    private lateinit var binding: ActivityInterruption1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInterruption1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every creation of this screen. Calling stopService when the service is not
        // running has no effect.
        stopService(Intent(this, AppMonitorService::class.java))

        binding.interruption1Exit.setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
            overridePendingTransition(R.anim.custom_onbackward_enter,R.anim.custom_onbackward_exit)
            finishAfterTransition()
        }

        // Opens the next screen without finishing this one, so this activity is kept rather than
        // replaced.
        binding.toInterruption2.setOnClickListener {
            startActivity(Intent(this,Interruption2::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter,R.anim.custom_onforward_exit)
        }
    }
    /**
     * The empty override ignores the back button, so the only ways off this screen are the two
     * buttons.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }
}
