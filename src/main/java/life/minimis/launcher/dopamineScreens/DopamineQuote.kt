/*
 * Middle step of a chain that carries the user's written reason forward. It reads the "Reason"
 * extra, shows a random quote, and on continue starts DopamineDrawer with that reason plus a
 * "Check" extra of "Kill". The exit button instead jumps to MainActivity and finishes this screen,
 * while the forward path leaves it on the back stack. onStart picks a new quote each time the
 * screen becomes visible.
 */
package life.minimis.launcher.dopamineScreens

import android.content.Intent
import android.os.Bundle
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataClasses.Quote
import life.minimis.launcher.databinding.ActivityDopamineQuoteBinding

class DopamineQuote : BaseActivity() {

    private lateinit var binding: ActivityDopamineQuoteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDopamineQuoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read once here so the click lambda below can use it. A missing extra becomes an empty
        // string rather than null, so DopamineDrawer always receives a non-null "Reason".
        val reason= intent.getStringExtra("Reason") ?:""

        binding.dopamine3Exit.setOnClickListener{
            startActivity(Intent(this, MainActivity::class.java))
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
            finishAfterTransition()
        }
        binding.toDopamine4.setOnClickListener {
            // This local intent shadows Activity.intent inside the lambda. reason was read earlier
            // from the incoming one.
            val intent = Intent(this, DopamineDrawer::class.java)
            // On this path "Check" is always the fixed value "Kill"; only "Reason" varies with
            // what the user wrote earlier.
            intent.putExtra("Check", "Kill")
            intent.putExtra("Reason", reason)
            startActivity(intent)
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }



    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }

    override fun onStart() {
        super.onStart()
        // The list is filled during construction, before onStart can run, and each visit draws
        // uniformly from its entries.
        val randomQuote = quotes.random()
        binding.dopamine3Desc.setText(randomQuote.text)
        // The author line gets a leading hyphen, so an author X is shown as "-X".
        binding.dm3Author.setText("-"+randomQuote.author)
    }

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
}
