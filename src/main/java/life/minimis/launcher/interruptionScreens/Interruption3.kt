/*
 * Third interruption screen. It shows a random quote with its author and relays the "Reason" extra
 * from Interruption2 on to Interruption4. The quote is picked in onStart, so it can change
 * whenever the screen becomes visible again. Exit returns to MainActivity, and back is ignored.
 */
package life.minimis.launcher.interruptionScreens

import android.content.Intent
import android.os.Bundle

import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataClasses.Quote
import life.minimis.launcher.databinding.ActivityInterruption3Binding

class Interruption3: BaseActivity(){
    private lateinit var binding:ActivityInterruption3Binding
    /**
     * Each entry pairs a string resource id for the quote text with the author name. The text is
     * resolved only when it is shown.
     */
    private val quotes = listOf(
        Quote(R.string.qLincoln, "Abraham Lincoln"),
        Quote(R.string.qGiovanni, "Giovanni Dienstmann"),
        Quote(R.string.qMuthu, "C Muthu Palaniappan"),
        Quote(R.string.qJim, "Jim Rohn"),
        Quote(R.string.qJack, "Jack Kornfield"),
        Quote(R.string.qNewport1, "Cal Newport"),
        Quote(R.string.qJulie, "Julie Andrews"),
        Quote(R.string.qChico, "Chico Xavier"),
        Quote(R.string.qNewport2, "Cal Newport"),
        Quote(R.string.qJackson, "H. Jackson Brown, Jr"),
        Quote(R.string.qElbert, "Elbert Hubbard"),
        Quote(R.string.qNewport3, "Cal Newport"),
        Quote(R.string.qPeter1, "Peter Hollins"),
        Quote(R.string.qNewport4, "Cal Newport"),
        Quote(R.string.qPeter2, "Peter Hollins")
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInterruption3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string, so the next screen always receives a non-null
        // "Reason".
        var reason = intent.getStringExtra("Reason")?:""

        binding.interruption3Exit.setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
            overridePendingTransition(R.anim.custom_onbackward_enter,R.anim.custom_onbackward_exit)
            finishAfterTransition()
        }
        binding.toInterruption4.setOnClickListener {
            // Local intent shadows the activity's own intent. Only the relayed reason is copied
            // onto it.
            var intent = Intent(this,Interruption4::class.java)
            intent.putExtra("Reason",reason)
            startActivity(intent)
            overridePendingTransition(R.anim.custom_onforward_enter,R.anim.custom_onforward_exit)
        }
    }
    /**
     * onStart runs on first display and again each time the activity returns to the foreground, so
     * a fresh random quote is chosen each time.
     */
    override fun onStart() {
        super.onStart()
        val randomQuote = quotes.random()
        // setText with an Int resolves the string resource id stored in the Quote.
        binding.interruption3Desc.setText(randomQuote.text)
        // The author is shown with a leading dash, for example "-Jim Rohn".
        binding.int3Author.text = "-"+randomQuote.author
    }
    /**
     * The empty override disables the back button on this screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

    }
}
