/*
 * Shows a screen with a randomly chosen quote and two ways out: one button returns to MainActivity
 * and finishes this screen, and the other moves forward to TreeKill while leaving this screen on
 * the back stack. The quote list is built when the activity is constructed, so it is ready before
 * any lifecycle callback runs. onStart draws a new quote from it each time the screen becomes
 * visible. Every transition, including the system back press, plays the backward or forward custom
 * animation pair.
 */
package life.minimis.launcher.dopamineScreens

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataClasses.Quote
import life.minimis.launcher.databinding.ActivityDopamineMainBinding

class DopamineMain : BaseActivity() {

    /**
     * Assigned in onCreate, so any use before that point throws because the lateinit property is
     * not yet set.
     */
    private lateinit var binding: ActivityDopamineMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDopamineMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleScope.launch{
            withContext(Dispatchers.IO){


            }
        }





        binding.dopamineMainExit.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
            // Finishing here removes this screen, so a back press from MainActivity does not
            // return to it.
            finishAfterTransition()
        }
        binding.continueToSquander.setOnClickListener {
            // This screen is not finished, so back from TreeKill returns here and onStart runs
            // again with a fresh quote.
            startActivity(Intent(this, TreeKill::class.java))
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, not only after creation, so coming back from
        // TreeKill can show a different quote. random() would throw if the list were empty.
        val randomQuote = quotes.random()
        binding.dopamine1Desc.setText(randomQuote.text)
        // The author line gets a leading hyphen, so an author X is shown as "-X".
        binding.dmAuthor.setText("-"+randomQuote.author)
    }

    private val quotes = listOf(
        Quote(R.string.cNewport1, "Cal Newport"),
        Quote(R.string.cLessBrown1, "Les Brown"),
        Quote(R.string.cNewport2, "Cal Newport"),
        Quote(R.string.cNewport2, "Cal Newport"),
        Quote(R.string.cFrank1, "Frank Herbert"),
        Quote(R.string.cNewport3, "Cal Newport"),
        Quote(R.string.cNewport4, "Cal Newport"),
        Quote(R.string.cJohn1, "John MacArthur Jr"),
        Quote(R.string.cNewport5, "Cal Newport"),
        Quote(R.string.cNewport6, "Cal Newport"),
        Quote(R.string.cNewport7, "Cal Newport"),
        Quote(R.string.cPascal1, "Blaise Pascal, 17th century"),
        Quote(R.string.cNewport8, "Cal Newport"),
        Quote(R.string.cNewport9, "Cal Newport"),
        Quote(R.string.cBrian1, "Brian Tracy"),
        Quote(R.string.cNewport10, "Cal Newport"),
        Quote(R.string.cNewport11, "Cal Newport"),
        Quote(R.string.cNewport12, "Cal Newport"),
        Quote(R.string.cPeter1, "Peter Hollins"),
        Quote(R.string.cNewport13, "Cal Newport")
    )




}
