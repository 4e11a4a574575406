/*
 * Checks that leaving PaymentSuccess refreshes the stored expiry from the backend and then opens
 * AddictiveApps while setup is unfinished. The backend record expires a year from today, while the
 * local row starts with older dates, so the final comparison shows the local row was overwritten.
 */
package life.minimis.launcher.paymentMethod

import android.widget.TextView
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.settings.waitUntil
import life.minimis.launcher.setupScreens.AddictiveApps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentSuccessTest {

    @Test
    fun backHomeRefreshesTheExpiryThenReturnsToSetupWhileItIsUnfinished() {
        TestDevice.prepare()
        PaymentFlows.registerDevice(installDaysAgo = 2, expiresInDays = 365)
        val db = DBHelper(TestDevice.context)
        // Old local dates, so the final assertion can tell the refreshed expiry from what was
        // stored before.
        db.addDeviceDetails(TestDevice.ANDROID_ID, "Pixel", "35", "2020/01/01", "2020/01/08")
        val activity = Robolectric.buildActivity(PaymentSuccess::class.java).setup().get()
        activity.findViewById<TextView>(R.id.backHome).performClick()
        // The refresh runs asynchronously, and the activity finishes only after it.
        waitUntil { activity.isFinishing }
        assertEquals(AddictiveApps::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(java.time.LocalDate.now().plusDays(365).format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd")),
            db.getDeviceExpiry(TestDevice.ANDROID_ID))
    }
}
