/*
 * Shows the trees-planted step of the uninstall flow and routes the user onward. onCreate renders
 * the total from DBHelper.getSumOfTrees into treeText. The uninstall button goes to DiscountOffer
 * while the PREF_OFFER_KEY flag in the PREFS_OFFER preferences is true or absent, and to
 * SurveyUninstallApp otherwise. gotoBack returns to LossAversionUninstall by starting it again.
 */
package life.minimis.launcher.paymentMethod

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityLossTreesBinding

class LossTrees : BaseActivity() {
    private lateinit var binding: ActivityLossTreesBinding
    /**
     * Opened lazily on the first uninstall click, private to this app.
     */
    private val prefsDiscount by lazy {
        getSharedPreferences(
            PREFS_OFFER,
            MODE_PRIVATE
        )
    }
    private val dbHelper by lazy { DBHelper(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLossTreesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getALlTreeData()

        binding.uninstall.setOnClickListener {
            // Defaults to true, so the discount offer is shown until something stores false under
            // this key; this screen only reads it.
            if ((prefsDiscount.getBoolean(PREF_OFFER_KEY, true))) {
                startActivity(Intent(this, DiscountOffer::class.java))
                overridePendingTransition(
                    R.anim.custom_onforward_enter,
                    R.anim.custom_onforward_exit
                )
            } else {
                startActivity(Intent(this, SurveyUninstallApp::class.java))
                overridePendingTransition(
                    R.anim.custom_onforward_enter,
                    R.anim.custom_onforward_exit
                )
            }
        }
        binding.gotoBack.setOnClickListener {
            // Starts a new LossAversionUninstall with the forward animation instead of finishing,
            // so the back stack grows with each round trip.
            startActivity(Intent(this, LossAversionUninstall::class.java))
            overridePendingTransition(
                R.anim.custom_onforward_enter,
                R.anim.custom_onforward_exit
            )
        }

    }

    private fun getALlTreeData() {
        try {
            val sumOfAllTrees = dbHelper.getSumOfTrees()
            // Zero or negative sums fall to the else branch, which always shows "0 trees".
            if (sumOfAllTrees > 0) {
                val messagePart1 = "You’ll lose "
                // A sum of 12 gives "12 trees", rendered as "You’ll lose <b>12 trees</b> you’ve
                // planted!".
                val highlightedTrees = "$sumOfAllTrees trees"
                val messagePart2 = " you’ve planted!"

                val fullMessage = messagePart1 + highlightedTrees + messagePart2
                // replace uses ignoreCase = true and wraps every match of highlightedTrees in bold
                // tags.
                binding.treeText.text = Html.fromHtml(
                    fullMessage.replace(
                        highlightedTrees,
                        "<b>$highlightedTrees</b>",
                        true
                    ), Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                val messagePart1 = "You’ll lose "
                val highlightedTrees = "0 trees"
                val messagePart2 = " you’ve planted!"

                val fullMessage = messagePart1 + highlightedTrees + messagePart2
                binding.treeText.text = Html.fromHtml(
                    fullMessage.replace(
                        highlightedTrees,
                        "<b>$highlightedTrees</b>",
                        true
                    ), Html.FROM_HTML_MODE_LEGACY
                )
            }
        } catch (e: Exception) {
            // Failures are only logged, under the DBHelper tag, and treeText keeps its layout
            // text.
            Log.d("DBHelper", "getALlTreeData: $e")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Finishes this screen and plays the backward animation, unlike gotoBack.
        super.onBackPressed()
        overridePendingTransition(
            R.anim.custom_onbackward_enter,
            R.anim.custom_onbackward_exit
        )
    }

    /**
     * Preference file name and key for the flag read by the uninstall click.
     */
    companion object {
        const val PREF_OFFER_KEY = "firstTimeDiscountKey"
        const val PREFS_OFFER = "firstTimeDiscount"
    }
}
