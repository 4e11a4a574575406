/*
 * Asks the user to write down their thoughts and, once the text is long enough, passes it to
 * DopamineQuote as the "Reason" extra. Tapping bare space on the root hides the keyboard. The exit
 * button returns to MainActivity and finishes this screen, and back plays the backward animation.
 */
package life.minimis.launcher.dopamineScreens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.databinding.ActivityDopamineReflectionBinding

class DopamineReflection : BaseActivity() {

    private lateinit var binding: ActivityDopamineReflectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDopamineReflectionBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Fires only for taps that reach the root view itself, because child views such as the
        // buttons consume their own clicks.
        binding.root.setOnClickListener {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }


        binding.dopamine2Exit.setOnClickListener{
            startActivity(Intent(this, MainActivity::class.java))
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
            finishAfterTransition()
        }
        binding.toDopamine3.setOnClickListener {
            // A length greater than 9 means at least 10 characters, matching the toast. Spaces
            // count, so ten spaces pass, while a 9-character entry shows the toast.
            if( binding.dopamine2Text.text.length > 9){
                val intent = Intent(this,DopamineQuote::class.java)
                // The field's text is turned into a String at this moment, so later edits to the
                // field do not change what DopamineQuote receives.
                intent.putExtra("Reason", binding.dopamine2Text.text.toString())
                startActivity(intent)
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)

            } else{
                Toast.makeText(applicationContext,"Please share your thoughts minimum 10 characters", Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }

}
