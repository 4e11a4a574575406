/*
 * Covers SurveyUninstallSettings for a device installed twenty days ago. PaymentFlows.submitSurvey
 * posts the too-expensive answer with its text, and the take-back button then returns to
 * MainActivity.
 */
package life.minimis.launcher.settings

import android.widget.TextView
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.paymentMethod.PaymentFlows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SurveyUninstallSettingsTest {

    @Test
    fun theSurveyIsPostedAndTheUninstallStartsOrTakeBackReturnsHome() {
        TestDevice.prepare()
        PaymentFlows.registerDevice(installDaysAgo = 20)
        val activity = Robolectric.buildActivity(SurveyUninstallSettings::class.java).setup().get()
        // Shared helper that answers the survey through the tooExpensive choice and its text
        // field.
        PaymentFlows.submitSurvey(activity, R.id.tooExpensive, R.id.tooExpensiveText, "tooExpensiveText", "Costs too much")

        activity.findViewById<TextView>(R.id.takeBack).performClick()
        // Taking back starts the home screen.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
