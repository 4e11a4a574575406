/*
 * Shared steps for the payment tests. registerDevice writes a device record to the backend through
 * BackendApis and blocks until the call returns, with install and expiry dates counted from today.
 * submitSurvey fills one survey answer, taps uninstall, checks the system uninstall request and
 * waits until the backend holds the answer.
 */
package life.minimis.launcher.paymentMethod

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.settings.waitUntil
import life.minimis.launcher.stub.BackendStub
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Shared steps of the payment and uninstall tests. */
object PaymentFlows {
    /**
     * Slash dates, the same yyyy/MM/dd form the tests compare against in DBHelper device rows.
     */
    private val slash = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    /** Registers the test device at the stand-in, installed [installDaysAgo] days ago, expiring [expiresInDays] from today. */
    fun registerDevice(installDaysAgo: Long = 0, expiresInDays: Long = 7) = runBlocking {
        val today = LocalDate.now()
        BackendApis().deviceDetails(TestDevice.ANDROID_ID, "Pixel", "35",
            today.minusDays(installDaysAgo).format(slash), today.plusDays(expiresInDays).format(slash), "1.0")
    }

    /** Ticks [box], types [answer] into [field] and taps uninstall: the system uninstall opens and the stand-in stores the answer as [key]. */
    fun submitSurvey(activity: Activity, box: Int, field: Int, key: String, answer: String) {
        activity.findViewById<CheckBox>(box).isChecked = true
        activity.findViewById<EditText>(field).setText(answer)
        activity.findViewById<TextView>(R.id.uninstallBtn).performClick()
        val uninstall = shadowOf(activity).nextStartedActivity
        // ACTION_DELETE with a package URI naming the app's own package is the system uninstall
        // request for this app.
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:" + activity.packageName, uninstall.dataString)
        // Posting happens after the click, so the helper polls the received survey body for the
        // key and answer as a JSON pair.
        waitUntil { BackendStub.received(TestDevice.ANDROID_ID, "surveys").contains("\"$key\":\"$answer\"") }
    }
}
