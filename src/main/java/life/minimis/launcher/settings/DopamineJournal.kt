/*
 * Shows a journal of past app-history entries read from the database, one card per entry. onCreate
 * inflates the view binding and starts fetchAppList, which launches a coroutine that reads the
 * rows from DBHelper and passes each one to addDopamineHistory. That method builds a vertical
 * LinearLayout holding date, name and justification TextViews and appends it to
 * binding.killTreeList, so cards appear in the order the query returns them.
 */
package life.minimis.launcher.settings

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityDopamineJournalBinding

class DopamineJournal : BaseActivity() {

    companion object {
        const val TAG = "DopamineJournal"
    }

    /**
     * Assigned in onCreate before fetchAppList runs; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityDopamineJournalBinding

    // lazily created database helper
    private val dbHelper: DBHelper by lazy {
        DBHelper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDopamineJournalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fetchAppList()
    }

    // launching a new coroutine
    private fun fetchAppList() {
        // The job lives in lifecycleScope, so it is tied to the activity and cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            val historyItems = dbHelper.getEXAppsHistory()
            // Fetch all Dopamine Apps History
            for (appItem in historyItems) {
                addDopamineHistory(appItem)
            }
        }
    }

    private fun addDopamineHistory(appItem: DBHelper.EKAppsData) {
        try {
            // lifecycleScope runs on the main dispatcher, so this block normally runs at once; it
            // keeps view creation on the UI thread either way.
            runOnUiThread {
                val outer_linearLayout = LinearLayout(this).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    orientation = LinearLayout.VERTICAL
                    // setPadding takes raw pixels, not dp, so the spacing varies with screen
                    // density.
                    setPadding(37, 0, 16, 32)  // adding padding - left = 37, top=0, right = 16, bottom=32
                }

                // For appending app.date
                val dateTextView = TextView(this).apply {
                    text = appItem.date
                    textSize = 18f // 18f = 18sp
                    typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/inter_light.ttf") // For custom font
                }
                outer_linearLayout.addView(dateTextView)

                // For appending app.name
                val nameTextView = TextView(this).apply {
                    text = appItem.name
                    textSize = 18f // 18f = 18sp
                    typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/inter_bold.ttf") // For custom font
                }
                outer_linearLayout.addView(nameTextView)

                // For appending app.description - bold after the label
                val string: String = "Justification:  " + appItem.description
                // Bolding starts at the second space after the label. For example, with
                // description "work" the string has 20 characters, so the span covers indices 15
                // to 20, which is " work".
                val index = 15
                val sb = SpannableStringBuilder(string)
                val count = string.length
                val bss = StyleSpan(Typeface.BOLD)
                // The end is the full string length, so the bold always runs to the last character
                // of the description.
                sb.setSpan(bss, index, count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val descriptionTextView = TextView(this).apply {
                    text = sb
                    textSize = 18f // 18f = 18sp
                    typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/inter_light.ttf") // For custom font
                    setTextColor(Color.parseColor("#B1B0A6"))
                }
                outer_linearLayout.addView(descriptionTextView)

                // this sets a dotted line separator using a drawable
                outer_linearLayout.setBackgroundResource(R.drawable.dot_line)
                
                // this is to show the entry above at UI side
                binding.killTreeList.addView(outer_linearLayout)
            }
        } catch (_: Exception) {
            // The error is only logged, so a failing entry is skipped and the rest still load.
            Log.e(TAG, "Error found in addDopamineHistory")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed finishes the activity, and the transition set right after it
        // replaces the default exit animation.
        super.onBackPressed()
        // For back animation
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }

}
