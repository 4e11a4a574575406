/*
 * Tests RatingSurvey's submit path both ways. With a registered device, the answers are posted,
 * the backend's rating flag becomes 1, and the survey finishes into ThankYouSurvey, whose close
 * button leads to LauncherSettings. Without registration, the post is refused and the survey stays
 * open behind a connection-error toast. Results arrive asynchronously, so each test waits on a
 * visible effect, either finishing or a toast, before asserting.
 */
package life.minimis.launcher.settings

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.paymentMethod.PaymentFlows
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RatingSurveyTest {

    @Before
    fun setUp() {
        TestDevice.prepare()
    }

    @Test
    fun answersArePostedAndThankYouClosesBackToSettings() {
        // Registration lets the backend accept the answers; the second test leaves it out.
        PaymentFlows.registerDevice()
        val survey = Robolectric.buildActivity(RatingSurvey::class.java).setup().get()
        survey.findViewById<CheckBox>(R.id.needFeature).isChecked = true
        survey.findViewById<EditText>(R.id.needFeatureText).setText("A weather widget")
        survey.findViewById<View>(R.id.submit).performClick()
        // The post runs in the background, so waiting for the finish ensures the reply has come
        // before the flag is read.
        waitUntil { survey.isFinishing }
        // A stored rating turns the rating flag to "1".
        assertEquals("1", runBlocking { BackendApis().getRatingFlag(TestDevice.ANDROID_ID) })

        // ThankYouSurvey is the screen the survey started as it finished.
        val next = shadowOf(survey).nextStartedActivity
        assertEquals(ThankYouSurvey::class.java.name, next.component?.className)
        val thanks = Robolectric.buildActivity(ThankYouSurvey::class.java, next).setup().get()
        thanks.findViewById<View>(R.id.close).performClick()
        assertEquals(LauncherSettings::class.java.name, shadowOf(thanks).nextStartedActivity.component?.className)
    }

    @Test
    fun aRejectedPostKeepsTheSurveyOpen() {
        // The device was never registered, so the stand-in refuses the answers.
        val survey = Robolectric.buildActivity(RatingSurvey::class.java).setup().get()
        survey.findViewById<View>(R.id.submit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Internet connection error!\nPlease try Again", ShadowToast.getTextOfLatestToast())
        // A refused post shows the same toast as a network failure, and the survey does not
        // finish.
        assertEquals(false, survey.isFinishing)
    }
}
