/*
 * Adds up the foreground milliseconds of every entry UsageStatsManager returns for the past seven
 * days. Any exception gives 0.
 */
package life.minimis.launcher.utils

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import java.util.Calendar

object AppUsageUtils {
    fun getTotalTimeOfAllApps(context: Context): Long {
        return try {
            var totalTimeMillis: Long = 0

            val calendar = Calendar.getInstance()
            // Calendar starts at the current moment, so this moves the start exactly seven days
            // back, across month or year boundaries too.
            calendar.add(Calendar.DAY_OF_YEAR, -7)
            val endTime = System.currentTimeMillis()
            val startTime = calendar.timeInMillis

            val usageStatsManager =
                context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

            // Sum foreground time over the last seven days
            val usageStats: List<UsageStats>? =
                usageStatsManager.queryUsageStats(
                    UsageStatsManager.INTERVAL_DAILY,
                    startTime,
                    endTime
                )

            // A package can appear once per daily bucket, and every entry's time is added. A null
            // or empty result leaves the total at 0.
            usageStats?.forEach { packageStats ->
                totalTimeMillis += packageStats.totalTimeInForeground
            }

            totalTimeMillis
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed service cast also ends here, so callers cannot tell a failure from no
            // recorded usage.
            0L
        }
    }
}
