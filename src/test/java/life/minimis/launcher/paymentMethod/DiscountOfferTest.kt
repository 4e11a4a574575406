/*
 * Checks DiscountOffer's countdown by advancing the main looper's clock. The clock reads three
 * digit views as one string. After about a minute the clock must read 000, SurveyUninstallApp must
 * open and the offer flag must be stored as false, which ends the offer in LossTrees. Pausing and
 * stopping the screen must freeze the time left.
 */
package life.minimis.launcher.paymentMethod

import android.content.Context
import android.graphics.Paint
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscountOfferTest {

    @Before
    fun setUp() {
        TestDevice.prepare()
    }

    /**
     * Joins minute ones, second tens and second ones, so no minutes and 40 seconds reads 040.
     */
    private fun DiscountOffer.clock() = listOf(R.id.minute_ones, R.id.second_tens, R.id.second_ones)
        .joinToString("") { findViewById<TextView>(it).text }

    @Test
    fun theCountdownEndsInTheSurveyAndTheOfferRunsOut() {
        val activity = Robolectric.buildActivity(DiscountOffer::class.java).setup().get()
        // The old price is drawn struck through from the start.
        assertTrue(activity.findViewById<TextView>(R.id.savedPerMonth1).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // At 59 seconds nothing has started; the next 2 seconds carry past the one-minute mark
        // with room for the final tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("000", activity.clock())
        assertEquals(SurveyUninstallApp::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // getBoolean defaults to true here, so false proves the activity wrote the key itself.
        assertFalse(activity.getSharedPreferences(LossTrees.PREFS_OFFER, Context.MODE_PRIVATE)
            .getBoolean(LossTrees.PREF_OFFER_KEY, true))
    }

    @Test
    fun theCountdownIsKeptAcrossAPause() {
        val controller = Robolectric.buildActivity(DiscountOffer::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        controller.pause().stop()
        // Thirty seconds pass while the screen is stopped, and the count must not advance during
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // 40 s were left at the pause; the 30 s paused are not counted (the last tick may round down).
        assertTrue(controller.get().clock() in setOf("040", "039"))
    }
}
