/*
 * Checks LossTrees. Its warning text must show the number of trees planted, taken from DBHelper
 * rows. Its uninstall button must lead to DiscountOffer until the offer flag in PREFS_OFFER is
 * false, and to SurveyUninstallApp after that.
 */
package life.minimis.launcher.paymentMethod

import android.content.Context
import android.widget.TextView
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.dataBase.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LossTreesTest {

    @Before
    fun setUp() {
        TestDevice.prepare()
    }

    @Test
    fun showsThePlantedCount() {
        val db = DBHelper(TestDevice.context)
        // repeat passes 0, 1 and 2 into the day suffix, giving three tree rows; the history row
        // added next must not raise the count above 3.
        repeat(3) { db.addOneTree("10:00", "16:00", "2024/05/0$it") }
        db.addTreeHistoryApps("16:00", "2024/05/03")
        val activity = Robolectric.buildActivity(LossTrees::class.java).setup().get()
        assertEquals("You\u2019ll lose 3 trees you\u2019ve planted!", activity.findViewById<TextView>(R.id.treeText).text.toString())
    }

    @Test
    fun uninstallOffersTheDiscountUntilItHasRunOut() {
        val activity = Robolectric.buildActivity(LossTrees::class.java).setup().get()
        // With the offer key never written, the first tap opens DiscountOffer; once the key is
        // committed as false, the same tap opens the survey.
        activity.findViewById<TextView>(R.id.uninstall).performClick()
        assertEquals(DiscountOffer::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.getSharedPreferences(LossTrees.PREFS_OFFER, Context.MODE_PRIVATE).edit()
            .putBoolean(LossTrees.PREF_OFFER_KEY, false).commit()
        activity.findViewById<TextView>(R.id.uninstall).performClick()
        assertEquals(SurveyUninstallApp::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
