/*
 * Checks LifeTimePayment's email step. An empty field is refused locally with a toast. An address
 * the backend does not know must produce "Email is not verified" and open no next screen. The wait
 * also requires activity.isClicked to be true before the checks continue.
 */
package life.minimis.launcher.paymentMethod

import life.minimis.launcher.TestDevice
import life.minimis.launcher.settings.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LifeTimePaymentTest {

    @Test
    fun refusesAnEmptyEmailAndShowsTheRefusalForAnUnknownOne() {
        TestDevice.prepare()
        PaymentFlows.registerDevice(installDaysAgo = 10, expiresInDays = -1)
        val activity = Robolectric.buildActivity(LifeTimePayment::class.java).setup().get()
        activity.binding.verifyContinue.performClick()
        // The empty-field refusal happens at the click itself, with no backend call, so the toast
        // is read without waiting.
        assertEquals("Enter your email address!", ShadowToast.getTextOfLatestToast())

        activity.binding.getEmail.setText("someone@example.com")
        activity.binding.verifyContinue.performClick()
        // The backend reply arrives asynchronously, so both conditions are polled together.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Email is not verified" && activity.isClicked }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
