/*
 * Covers the Expire screen. MainActivity must route to it when the device record shows an expiry
 * in the past, and Expire must show its hours-saved text. The payment issue dialog must refuse
 * empty text and post filled text to the backend, and subscribing must need a connection.
 * PaymentFlows.registerDevice writes the device record through the backend API, and
 * BackendStub.received reads back what the app posted.
 */
package life.minimis.launcher.paymentMethod

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import java.time.LocalDate
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.settings.waitUntil
import life.minimis.launcher.stub.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExpireTest {

    @Before
    fun setUp() {
        TestDevice.prepare()
    }

    @Test
    fun aPastExpiryOpensExpireFromHomeWithTheHoursSaved() {
        // Sets the InstallApp flag to false and commits it before MainActivity starts, since this
        // test needs the route that ends at the expiry check.
        TestDevice.context.getSharedPreferences("firstInstallApp", Context.MODE_PRIVATE).edit()
            .putBoolean("InstallApp", false).commit()
        // Installed ten days ago, expiring yesterday.
        PaymentFlows.registerDevice(installDaysAgo = 10, expiresInDays = -1)
        DBHelper(TestDevice.context).addDeviceDetails(TestDevice.ANDROID_ID, "Pixel", "35", "2020/01/01", "2020/01/08")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity finishes after starting Expire and does so asynchronously, hence the wait
        // before reading the started intent.
        waitUntil { home.isFinishing }
        val next = shadowOf(home).nextStartedActivity
        assertEquals(Expire::class.java.name, next.component!!.className)

        // Expire is built from the same intent MainActivity sent, so any extras it carries are
        // present.
        val expire = Robolectric.buildActivity(Expire::class.java, next).setup().get()
        assertEquals("Comparing your usage before & after Minimis Launcher, you\u2019re on track to save 0 hours a month!",
            expire.findViewById<TextView>(R.id.notificationDesc).text.toString())
    }

    @Test
    fun thePaymentIssueDialogRefusesEmptyTextAndPostsAFilledOne() {
        PaymentFlows.registerDevice(installDaysAgo = 10, expiresInDays = -1)
        val expire = Robolectric.buildActivity(Expire::class.java).setup().get()
        expire.findViewById<TextView>(R.id.reportIssue).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.submitIssue).performClick()
        // Submitting empty text only shows a toast, and the dialog must stay open.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Write your payment issue." }
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.paymentText1).setText("Charged twice")
        dialog.findViewById<TextView>(R.id.submitIssue).performClick()
        waitUntil { !dialog.isShowing }
        // The posted body is checked by substring for the description field as JSON text.
        assertTrue(BackendStub.received(TestDevice.ANDROID_ID, "paymentIssues").contains("\"description\":\"Charged twice\""))
    }

    @Test
    fun subscribingNeedsAConnectionAndStaysUnpaidWithoutAStore() {
        // Offline, the subscribe tap must only show the connectivity toast.
        TestDevice.setOnline(false)
        val expire = Robolectric.buildActivity(Expire::class.java).setup().get()
        expire.findViewById<TextView>(R.id.saveApp).performClick()
        assertEquals("Check your internet connectivity.", ShadowToast.getTextOfLatestToast())

        TestDevice.setOnline(true)
        expire.findViewById<TextView>(R.id.saveApp).performClick()
        // Online, the looper is drained so any follow-up has run; still no screen may open, since
        // no purchase completes.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(expire).nextStartedActivity)
    }
}
