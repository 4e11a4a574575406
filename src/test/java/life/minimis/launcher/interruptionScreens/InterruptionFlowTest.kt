/*
 * Walks Interruption1 through Interruption4 into DopamineDrawer and checks the screens' guards.
 * Opening Interruption1 must stop AppMonitorService. The reason typed on Interruption2 has to
 * reach the drawer as the Reason extra beside Check set to Extend, and Interruption4 finishes as
 * it hands off. next clicks a button, checks the target class of the recorded intent and builds
 * that activity from the same intent, so extras carry forward from screen to screen.
 */
package life.minimis.launcher.interruptionScreens

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.dopamineScreens.DopamineDrawer
import life.minimis.launcher.serviceClasses.AppMonitorService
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
class InterruptionFlowTest {

    @Test
    fun extendPathReachesTheDrawerWithCheckExtendAndTheReason() {
        val first = Robolectric.buildActivity(Interruption1::class.java).setup().get()
        // nextStoppedService records stopService calls, so this shows that setting up
        // Interruption1 alone stops the monitor, before any button is pressed.
        assertEquals(AppMonitorService::class.java.name, shadowOf(first).nextStoppedService.component!!.className)
        val second = next<Interruption2>(first, R.id.toInterruption2)
        second.findViewById<EditText>(R.id.interruption2_text).setText("Finish the video")
        val third = next<Interruption3>(second, R.id.toInterruption3)
        // Interruption3 must fill its description as soon as it is created, with no further input.
        assertTrue(third.findViewById<TextView>(R.id.interruption3_desc).text.isNotBlank())
        val fourth = next<Interruption4>(third, R.id.toInterruption4)
        // Unlike the earlier buttons, startTime finishes the screen it leaves, as the later
        // isFinishing check confirms.
        fourth.findViewById<View>(R.id.startTime).performClick()
        val drawer = shadowOf(fourth).nextStartedActivity
        assertEquals(DopamineDrawer::class.java.name, drawer.component!!.className)
        assertEquals("Extend", drawer.getStringExtra("Check"))
        assertEquals("Finish the video", drawer.getStringExtra("Reason"))
        assertTrue(fourth.isFinishing)
    }

    @Test
    fun backDoesNothingAShortReasonIsRefusedAndExitGoesHome() {
        val second = Robolectric.buildActivity(Interruption2::class.java).setup().get()
        // The back press must be swallowed, leaving the screen open.
        @Suppress("DEPRECATION") second.onBackPressed()
        assertFalse(second.isFinishing)
        // Nine characters, one below the ten-character minimum, so the click must start no
        // activity.
        second.findViewById<EditText>(R.id.interruption2_text).setText("123456789")
        second.findViewById<View>(R.id.toInterruption3).performClick()
        assertNull(shadowOf(second).nextStartedActivity)

        val fourth = Robolectric.buildActivity(Interruption4::class.java).setup().get()
        fourth.findViewById<View>(R.id.interruption4_exit).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(fourth).nextStartedActivity.component!!.className)
    }

    private inline fun <reified T : Activity> next(from: Activity, button: Int): T {
        from.findViewById<View>(button).performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }
}
