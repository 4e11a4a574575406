/*
 * Robolectric tests that run TreeWorker and UsageWorker once each and check what they wrote to the
 * app database. Tree tests first store a check state through DBHelper.updateAppCheckState: a flag,
 * a start time of day and today's date. They then read the tree counts and the app state back. The
 * usage test feeds events to the shadow UsageStatsManager. The DBHelper and the workers share
 * TestDevice.context, so rows written on one side are visible on the other.
 */
package life.minimis.launcher.workManager

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import life.minimis.launcher.TestDevice
import life.minimis.launcher.dataBase.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkersTest {

    private val db = DBHelper(TestDevice.context)
    /**
     * Today's date as yyyy/MM/dd, passed both when storing the state and to getTodayTree, so both
     * calls use the same day key.
     */
    private val today: String = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))

    /**
     * Builds the worker on the test context, starts it and blocks on its future, returning the
     * worker's Result.
     */
    private inline fun <reified W : ListenableWorker> run() =
        TestListenableWorkerBuilder<W>(TestDevice.context).build().startWork().get()

    @Test
    fun treeWorkerPlantsATreeAfterSixHoursAndStartsANewOne() {
        // The start time is 6 h 5 min ago, just past six hours. The worker is expected to add one
        // tree for today and restart the state, so the check below wants the growing flag set and
        // a second value under 60 000.
        db.updateAppCheckState("tree", true, LocalTime.now().minusHours(6).minusMinutes(5).toString(), today)
        assertEquals(ListenableWorker.Result.success(), run<TreeWorker>())
        assertEquals(1, db.getTodayTree(today))
        val (growing, grownFor) = db.getAppState()
        assertTrue(growing && grownFor < 60_000)
    }

    @Test
    fun treeWorkerPlantsNothingForAYoungOrKilledTree() {
        db.updateAppCheckState("tree", true, LocalTime.now().minusHours(5).toString(), today)
        run<TreeWorker>()
        // Overwrites the earlier state: the tree is seven hours old, but the flag is false.
        // Neither run may add a tree.
        db.updateAppCheckState("tree", false, LocalTime.now().minusHours(7).toString(), today)
        run<TreeWorker>()
        assertEquals(0, db.getSumOfTrees())
    }

    @Test
    fun usageWorkerStoresTheDaysForegroundTime() {
        val usage = shadowOf(TestDevice.context.getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        // In the foreground from two hours ago to one hour ago, that is 3 600 000 ms, stored as
        // the string "3600000".
        usage.addEvent("com.example.feed", now - 7_200_000, UsageEvents.Event.MOVE_TO_FOREGROUND)
        usage.addEvent("com.example.feed", now - 3_600_000, UsageEvents.Event.MOVE_TO_BACKGROUND)
        assertEquals(ListenableWorker.Result.success(), run<UsageWorker>())
        assertEquals(listOf("3600000"), db.getAllUsages())
    }
}
