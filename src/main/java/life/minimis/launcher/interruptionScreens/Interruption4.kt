/*
 * Last interruption screen. It receives the "Reason" extra and, when the start button is tapped,
 * opens DopamineDrawer with "Check" set to "Extend" plus the reason, then finishes itself. Exit
 * returns to MainActivity instead, and back is ignored.
 */
package life.minimis.launcher.interruptionScreens

import android.content.Intent
import android.os.Bundle

import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.databinding.ActivityInterruption4Binding
import life.minimis.launcher.dopamineScreens.DopamineDrawer

class Interruption4: BaseActivity(){
    private lateinit var binding:ActivityInterruption4Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInterruption4Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string before it is forwarded.
        var reason = intent.getStringExtra("Reason")?:""

        binding.startTime.setOnClickListener {
            // DopamineDrawer receives "Check"="Extend" and the reason originally typed in
            // Interruption2.
            var intent = Intent(this,DopamineDrawer::class.java)
            intent.putExtra("Check","Extend")
            intent.putExtra("Reason",reason)
            startActivity(intent)
            overridePendingTransition(R.anim.custom_onbackward_enter,R.anim.custom_onbackward_exit)
            // Only this activity is finished here, after the backward transition animation.
            finishAfterTransition()
        }

        binding.interruption4Exit.setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
            overridePendingTransition(R.anim.custom_onbackward_enter,R.anim.custom_onbackward_exit)
            finishAfterTransition()
        }
    }
    /**
     * The empty body makes back do nothing, so the start and exit buttons are the only ways out.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

    }
}
