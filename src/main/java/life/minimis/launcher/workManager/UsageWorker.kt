/*
 * Stores the device's foreground time for the 24 hours (86,400,000 ms) before the job runs, as
 * text keyed by today's date in yyyy-MM-dd form. It always reports success.
 */
package life.minimis.launcher.workManager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.serviceClasses.AppMonitorService

class UsageWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        const val TAG = "UsageWorker"
        private const val DAY_TIME = 24 * 60 * 60 * 1000L
    }

    override fun doWork(): Result {
        val endTime = System.currentTimeMillis()
        // The window always ends at run time, so a late or repeated run overlaps or skips parts of
        // a day.
        val usage = AppMonitorService.getForegroundTime(applicationContext, endTime - DAY_TIME, endTime)
        val date = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        DBHelper(applicationContext).addUsage(usage.toString(), date)
        return Result.success()
    }
}
