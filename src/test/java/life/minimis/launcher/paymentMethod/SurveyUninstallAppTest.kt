/*
 * Checks that ticking Other without text is refused with a toast and starts no uninstall. It then
 * shows that filling otherText posts the survey with that answer and starts the system uninstall.
 */
package life.minimis.launcher.paymentMethod

import android.widget.CheckBox
import android.widget.TextView
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SurveyUninstallAppTest {

    @Test
    fun otherNeedsItsTextThenTheSurveyIsPostedAndTheUninstallStarts() {
        TestDevice.prepare()
        PaymentFlows.registerDevice(installDaysAgo = 3)
        val activity = Robolectric.buildActivity(SurveyUninstallApp::class.java).setup().get()
        activity.findViewById<CheckBox>(R.id.other).isChecked = true
        activity.findViewById<TextView>(R.id.uninstallBtn).performClick()
        assertEquals("Please provide feedback for 'Other'", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // Ticks the same box again and fills its text; submitSurvey checks the uninstall intent
        // and waits for otherText in the posted survey.
        PaymentFlows.submitSurvey(activity, R.id.other, R.id.otherText, "otherText", "Too many popups")
    }
}
