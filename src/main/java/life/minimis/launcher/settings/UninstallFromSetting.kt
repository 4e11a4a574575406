/*
 * Shows an uninstall screen that estimates monthly time saved from the launcher and offers to skip
 * on to the survey or go back home. onCreate wires the buttons and then calls calculateTimeSaved.
 * That method compares the last week's average daily foreground time, from getTotalTimeOfAllApps,
 * with the average of the usages stored by DBHelper, and writes the result into title2.
 */
package life.minimis.launcher.settings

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
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityUninstallFromSettingBinding

class UninstallFromSetting : BaseActivity() {

    private lateinit var binding : ActivityUninstallFromSettingBinding
    private val dbHelper by lazy { DBHelper(this) }
    override fun onCreate(savedInstanceState: Bundle?) {

        // The binding is inflated before super.onCreate, so it already exists when BaseActivity's
        // onCreate runs.
        binding = ActivityUninstallFromSettingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.skipNow.setOnClickListener {
            startActivity(Intent(this, SurveyUninstallSettings::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter,R.anim.custom_onforward_exit)
        }
        binding.backBtn.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(R.anim.custom_onbackward_enter,R.anim.custom_onbackward_exit)
            // The transition is set before finishing, so the backward animation plays while this
            // screen closes.
            finishAfterTransition()
        }
        calculateTimeSaved()

    }

    /**
     * Any exception is caught and only printed, so title2 keeps its layout text if a step fails.
     */
    private fun calculateTimeSaved() {

        try {

            // Average daily usage over the last week
                val averageDailyTime = getTotalTimeOfAllApps(this) / 7

            // Get all usage data from the database
            val usages = dbHelper.getAllUsages()
            // With no stored usages there is nothing to compare, so a fixed "0 hours" message is
            // shown and the method returns early.
            if (usages.isEmpty()) {

                val plainText =
                    "Comparing your usage before & after Minimis Launcher, you'll lose 0 hours a month that you can use " +
                            "to enjoy real life with friends, family and hobbies!"
                val spannableText = SpannableStringBuilder(plainText)

                val boldText = "0 hours"
                // The span covers just the "0 hours" substring, found by searching the same plain
                // text that backs the builder.
                val startIndex = plainText.indexOf(boldText)
                val endIndex = startIndex + boldText.length
                spannableText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.title2.text = spannableText
                return
            }

            // Calculate the average usage time from the database
            var totalUsageTime = 0L
            for (usage in usages) {
                // The loop adds into a Long so large millisecond totals do not overflow an Int.
                totalUsageTime += usage.toLong()
            }
            // Integer division truncates, for example 9000 over 4 entries gives 2250. The list
            // cannot be empty here because of the early return.
            val averageUsageTime = totalUsageTime / usages.size

            // Calculate time saved per day (in milliseconds)
            val timeSavedPerDay = maxOf(averageDailyTime, averageUsageTime) - minOf(averageDailyTime, averageUsageTime)

            // Calculate monthly time saved
            val monthlyTimeSaved = (((timeSavedPerDay) / (1000.0 * 60 * 60)) * 31) // monthly savings in hours

            // Update UI
            binding.title2.text = Html.fromHtml(
                "Comparing your usage before & after Minimis Launcher, you'll lose <b>${monthlyTimeSaved.toInt()} hours</b> " +
                        "a month that you can use to enjoy real life with friends, family and hobbies!"
            )
            binding.title2.movementMethod = LinkMovementMethod.getInstance()

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sums foreground time over all apps for the last seven days. It returns 0 on failure, which
     * makes the caller's weekly average 0.
     */
    private  fun getTotalTimeOfAllApps(context: Context): Long {
        try {
            var totalTimeInForeground: Long = 0
            val calendar = Calendar.getInstance()
            // The window starts exactly seven days before now, which matches the divide-by-7 in
            // calculateTimeSaved.
            calendar.add(Calendar.DAY_OF_YEAR, -7)
            val endTime = System.currentTimeMillis()
            val startTime = calendar.timeInMillis

            val usageStatsManager =
                context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val usageStatsList =
                usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime)
                if (usageStatsList != null) {
                    for (usageStat in usageStatsList) {
                        totalTimeInForeground += usageStat.totalTimeInForeground
                    }
                }
            return totalTimeInForeground
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

}
