/*
 * Shows an uninstall-flow screen that estimates how many hours a month the user would give up, and
 * prints that number in bold. It takes a seven-day foreground total from the device's usage
 * statistics and compares it with the rows returned by DBHelper.getAllUsages. onCreate inflates
 * the layout and wires the skip button forward to LossTrees and the back button to finish. It then
 * calls calculateTimeSaved once. Every navigation path pairs the activity change with a custom
 * forward or backward transition animation.
 */
package life.minimis.launcher.paymentMethod

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import java.util.Calendar
import kotlin.math.abs
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityLossAversionUninstallBinding

class LossAversionUninstall : BaseActivity() {

    private lateinit var binding: ActivityLossAversionUninstallBinding
    /**
     * Created lazily, on first use inside calculateTimeSaved, when the activity is already a
     * usable Context.
     */
    private val dbHelper by lazy { DBHelper(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLossAversionUninstallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.skipNow.setOnClickListener {
            startActivity(Intent(this, LossTrees::class.java))
            overridePendingTransition(
                R.anim.custom_onforward_enter,
                R.anim.custom_onforward_exit
            )
        }

        binding.backBtn.setOnClickListener {
            finish()
            overridePendingTransition(
                R.anim.custom_onbackward_enter,
                R.anim.custom_onbackward_exit
            )
        }

        // Must run after setContentView, because it writes into binding.title2.
        calculateTimeSaved()
    }
    // Compares the daily average of the last week with the stored usages and projects the difference to a month
    private fun calculateTimeSaved() {
        try {
            val totalTimeOfAllApps = getTotalTimeOfAllApps(this)
            // Integer division by a fixed 7, in milliseconds: a 14 h total of 50,400,000 ms gives
            // 7,200,000 ms (2 h) per day.
            val averageTimePerDay = totalTimeOfAllApps / 7

            val timeData = dbHelper.getAllUsages()
            if (timeData.isNotEmpty()) {
                var sumOfAllTime = 0L
                for (usageTime in timeData) {
                    sumOfAllTime += usageTime.toLong()
                }
                // Integer mean of the stored values, which the later hour conversion treats as
                // milliseconds: rows 3,600,000 and 10,800,000 average to 7,200,000.
                val averageTime = sumOfAllTime / timeData.size
                // abs keeps the figure positive whichever average is larger: 7,200,000 against
                // 3,600,000 gives 3,600,000.
                val timeSavedPerDay = abs(averageTimePerDay - averageTime)
                // Milliseconds to hours, times 31 days, truncated: 3,600,000 ms is 1.0 h, giving
                // 31 hours, while 0.5 h gives 15.5 and shows 15.
                val hoursSavedPerMonth = ((timeSavedPerDay / (1000.0 * 60 * 60)) * 31).toInt()

                val messagePart1 = "Comparing your usage before & after Minimis Launcher, you'll lose "
                val highlightedTime = "$hoursSavedPerMonth hours"
                val messagePart2 =
                    " a month that you can use to enjoy real life with friends, family and hobbies!"

                val fullMessage = messagePart1 + highlightedTime + messagePart2
                binding.title2.text = fullMessage
                // Replaces the plain text set just above; replace with ignoreCase true wraps the
                // hours phrase in bold tags before the HTML is parsed.
                binding.title2.text = Html.fromHtml(
                    fullMessage.replace(
                        highlightedTime,
                        "<b>$highlightedTime</b>",
                        true
                    )
                )
                binding.title2.movementMethod = LinkMovementMethod.getInstance()
            } else {
                val messagePart1 = "Comparing your usage before & after Minimis Launcher, you'll lose "
                val highlightedTime = "0 hours"
                val messagePart2 =
                    " a month that you can use to enjoy real life with friends, family and hobbies!"


                val fullMessage = messagePart1 + highlightedTime + messagePart2
                // With no stored usages, 0 hours is shown, and the bold comes from a StyleSpan
                // over a character range instead of HTML.
                val spannable = SpannableStringBuilder(fullMessage)
                // indexOf finds the first match; the leading text contains no "0 hours", so the
                // span covers exactly the number and unit.
                val startIndex = fullMessage.indexOf(highlightedTime)
                val endIndex = startIndex + highlightedTime.length
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.title2.text = spannable
            }
        } catch (e: Exception) {
            // On any failure the stack trace is printed and title2 keeps whatever text the layout
            // gave it.
            e.printStackTrace()
        }
    }
    /**
     * Adds totalTimeInForeground from every daily-interval entry between seven days ago and now,
     * and returns 0 if anything throws.
     */
    private fun getTotalTimeOfAllApps(context: Context): Long {
        return try {
            var totalTime: Long = 0
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -7) // Subtract 7 days
            val endTime = System.currentTimeMillis()
            val startTime = calendar.timeInMillis
            val usageStatsManager =
                context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

            val usageStatsList =
                usageStatsManager.queryUsageStats(
                    UsageStatsManager.INTERVAL_DAILY,
                    startTime,
                    endTime
                )

            // A null list leaves the total at 0, so the daily average becomes 0.
            if (usageStatsList != null) {

                for (stats in usageStatsList) {
                    totalTime += stats.totalTimeInForeground
                }
            }
            totalTime
        }catch (e:Exception){
            e.printStackTrace()
            0
        }
        }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.custom_onbackward_enter,
            R.anim.custom_onbackward_exit
        )
    }
}
