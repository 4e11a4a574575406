/*
 * A first-run screen that either moves on to WelcomeScreen or starts an uninstall of this app. On
 * every start it asks the view model to check the payment flag, and if PermissionSetup.isOpen is
 * set it opens PermissionSetup on top.
 */
package life.minimis.launcher.setupScreens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import life.minimis.launcher.R
import life.minimis.launcher.databinding.ActivityInstructionWelcomeBinding
import life.minimis.launcher.viewModel.AppsViewModel

class InstructionWelcome : AppCompatActivity() {
    private lateinit var binding: ActivityInstructionWelcomeBinding
    private val viewModel: AppsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityInstructionWelcomeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.moveToNext.setOnClickListener {
            val intent = Intent(this, WelcomeScreen::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
            // Finishing keeps this screen off the back stack, so back from WelcomeScreen does not
            // return here.
            finish()
        }
        binding.uninstall.setOnClickListener {

            val uninstallIntent = Intent(Intent.ACTION_DELETE)
            // A "package:" URI with this app's own package name makes ACTION_DELETE target this
            // app.
            uninstallIntent.data = Uri.parse("package:$packageName")
            startActivity(uninstallIntent)

        }
    }


    override fun onStart() {
        super.onStart()

        viewModel.checkPaymentFlag()

        // This screen is not finished here, so each return to it while the flag is set opens
        // PermissionSetup again.
        if (PermissionSetup.isOpen) {
            val permissionSetup = Intent(this, PermissionSetup::class.java)
            startActivity(permissionSetup)
            overridePendingTransition(R.anim.custom_onforward_enter,R.anim.custom_onforward_exit)

        }
    }
}
