/*
 * Checks that AppMonitorService, created with a tree in progress and one addictive app, counts
 * foreground time in that app from usage events. Past fifteen minutes it must open Interruption1
 * in a new task and stop itself. Time moves only through the main looper, so the two idle steps
 * fall on either side of the threshold.
 */
package life.minimis.launcher.serviceClasses

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Looper
import java.time.Duration
import life.minimis.launcher.TestDevice
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.interruptionScreens.Interruption1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppMonitorServiceTest {

    @Test
    fun opensInterruption1WhenFifteenMinutesInAddictiveAppsAreUsed() {
        val db = DBHelper(TestDevice.context)
        db.addAppToAddictiveApps("Feed", "com.example.feed", 0, "SOCIAL")
        db.updateAppCheckState("tree", true, "10:00", "2026/01/01")
        val service = Robolectric.buildService(AppMonitorService::class.java).create().get()
        // Creating the service alone must leave the first value of getAppState false.
        assertFalse(db.getAppState().first)

        val usage = shadowOf(TestDevice.context.getSystemService(UsageStatsManager::class.java))
        val start = System.currentTimeMillis()
        usage.addEvent("com.example.notes", start, UsageEvents.Event.MOVE_TO_FOREGROUND)
        // Feed comes to the foreground two minutes after Notes, so its fifteen minutes run out
        // about seventeen minutes after start.
        usage.addEvent("com.example.feed", start + Duration.ofMinutes(2).toMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND)
        val looper = shadowOf(Looper.getMainLooper())
        val app = shadowOf(TestDevice.context as android.app.Application)

        // At sixteen minutes Feed has had only fourteen; the next minute and ten seconds pass the
        // limit with room for the service's check to run.
        looper.idleFor(Duration.ofMinutes(16))
        assertNull(app.nextStartedActivity)
        looper.idleFor(Duration.ofMinutes(1).plusSeconds(10))
        val interruption = app.nextStartedActivity
        assertEquals(Interruption1::class.java.name, interruption.component!!.className)
        // A service context can only start an activity with NEW_TASK set.
        assertTrue(interruption.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
