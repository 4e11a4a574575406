/*
 * Records a finished tree. If the stored state is growing and grownFor has reached TREE_TIME
 * (21,600,000 ms, six hours), it adds a tree ending now and updates the tree check state.
 */
package life.minimis.launcher.workManager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import life.minimis.launcher.dataBase.DBHelper

class TreeWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        const val TAG = "TreeWorker"
        const val TREE_TIME = 6 * 60 * 60 * 1000L
    }

    override fun doWork(): Result {
        val dbHelper = DBHelper(applicationContext)
        val (growing, grownFor) = dbHelper.getAppState()
        if (growing && grownFor >= TREE_TIME) {
            val now = LocalTime.now()
            val date = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
            // LocalTime wraps at midnight: seven hours grown at 03:00 gives a start of 20:00,
            // while date stays today's.
            dbHelper.addOneTree(now.minus(Duration.ofMillis(grownFor)).toString(), now.toString(), date)
            dbHelper.updateAppCheckState("tree", true, now.toString(), date)
        }
        return Result.success()
    }
}
