/*
 * Second interruption screen. It asks the user to type a reason and only moves on to Interruption3
 * once the text has at least 10 characters. The text goes along as the "Reason" extra. Exit
 * returns to MainActivity, and the back button is ignored.
 */
package life.minimis.launcher.interruptionScreens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.databinding.ActivityInterruption2Binding

class Interruption2: BaseActivity(){
    private lateinit var binding:ActivityInterruption2Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInterruption2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tapping the background hides the soft keyboard for whichever view has focus. If nothing
        // has focus, the window token is null.
        binding.root.setOnClickListener {
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }

        binding.interruption2Exit.setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
            overridePendingTransition(R.anim.custom_onbackward_enter,R.anim.custom_onbackward_exit)
            finishAfterTransition()
        }
        binding.toInterruption3.setOnClickListener {
            // A length of 9 or less is rejected. For example, 9 characters shows the toast and
            // stays here, while 10 characters proceeds.
            if(binding.interruption2Text.text.length<=9){
                Toast.makeText(applicationContext,"Please share your thoughts minimum 10 characters",Toast.LENGTH_SHORT).show()
            }
            else{
                var intent = Intent(this,Interruption3::class.java)
                // The "Reason" key is read back by Interruption3, which passes it on unchanged.
                intent.putExtra("Reason",binding.interruption2Text.text.toString())
                startActivity(intent)
                overridePendingTransition(R.anim.custom_onforward_enter,R.anim.custom_onforward_exit)
            }
        }
    }
    /**
     * The empty body ignores the back button, so the user must use exit or continue.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

    }
}
