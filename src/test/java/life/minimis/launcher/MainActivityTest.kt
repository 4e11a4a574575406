/*
 * Robolectric tests of the home screen. They cover the redirect to setup on a first start and the
 * backend's expiry overriding the local trial. They also cover the clock, date and battery
 * widgets, the call and message buttons with and without a chosen app, and the rating dialog's
 * round trip to BackendStub.
 */
package life.minimis.launcher

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.databinding.ActivityMainBinding
import life.minimis.launcher.paymentMethod.Expire
import life.minimis.launcher.paymentMethod.PaymentFlows
import life.minimis.launcher.settings.RatingSurvey
import life.minimis.launcher.setupScreens.InstructionWelcome
import life.minimis.launcher.stub.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val context get() = TestDevice.context

    @Before
    fun setUp() {
        // Each test starts offline with a fresh BackendStub. The static button flags are cleared
        // so one test's clicks don't reach the next.
        TestDevice.prepare(online = false)
        MainActivity.isCall = false
        MainActivity.isMessage = false
    }

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun bindingOf(activity: MainActivity) = ActivityMainBinding.bind(activity.findViewById<View>(R.id.main)!!)

    @Test
    fun firstStartOpensTheSetupFlow() {
        val activity = home()
        // Without setupDone, home hands over to InstructionWelcome and finishes itself.
        assertEquals(InstructionWelcome::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anExpiryInThePastFromTheBackendOpensExpire() {
        HomeDevice.setupDone(trialDaysLeft = 7)
        TestDevice.setOnline(true)
        // Locally, seven trial days remain, but the backend registration says the app was
        // installed nine days ago and expired two days ago. The test pins that the backend answer
        // wins.
        PaymentFlows.registerDevice(installDaysAgo = 9, expiresInDays = -2)
        val activity = home()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // started.
        HomeDevice.waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(Expire::class.java.name, started?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showsThe24HourClockWhenTheSwitchIsOnWithDateAndBattery() {
        HomeDevice.setupDone()
        context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE).edit().putBoolean("modeTime", true).commit()
        val binding = bindingOf(home())
        // Advances the main looper clock by two seconds so the timed clock updates have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(binding.time.text.toString(), binding.time.text.matches(Regex("([01]\\d|2[0-3]):[0-5]\\d")))
        assertEquals(View.INVISIBLE, binding.timeZone.visibility)
        assertEquals(LocalDate.now().dayOfMonth.toString(), binding.dateDay.text.toString())
        assertEquals("80" to View.VISIBLE, binding.batteryProgressText.text.toString() to binding.batteryPercent.visibility)
    }

    @Test
    fun withNoAppChosenSelectAppOpensAndAChosenCallAppIsLaunched() {
        HomeDevice.setupDone()
        val activity = home()
        val binding = bindingOf(activity)
        for (button in listOf(binding.call, binding.messages)) {
            button.performClick()
            assertEquals(SelectApp::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
        // After call and then messages, only the flag of the last pressed button is set.
        assertTrue(MainActivity.isMessage && !MainActivity.isCall)

        val dialer = HomeDevice.install("Phone", "com.example.dialer")
        // Saving a package under firstTimeCall is what makes the call button launch it directly.
        context.getSharedPreferences("firstCall", Context.MODE_PRIVATE).edit().putString("firstTimeCall", dialer.packageName).commit()
        binding.call.performClick()
        assertEquals(dialer, shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun ratingFlagFourAsksForStarsThatReachTheBackendAndLaterSurveys() {
        HomeDevice.setupDone()
        TestDevice.setOnline(true)
        PaymentFlows.registerDevice(installDaysAgo = 3)
        // Setting the privacy flag first keeps the privacy popup from showing in place of the
        // rating dialog.
        runBlocking { BackendApis().updatePrivacyEventFlag(TestDevice.ANDROID_ID) } // no privacy popup
        home()
        HomeDevice.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.ratingBarFill).rating = 4f
        dialog.findViewById<View>(R.id.submitRating).performClick()
        // Submit closes the dialog at once; the upload arrives later and is polled for below.
        assertFalse(dialog.isShowing)
        val ratings = { BackendStub.received(TestDevice.ANDROID_ID, "ratings") }
        // The stars go out as the text 4.0 in the rating field of the ratings record.
        assertTrue(HomeDevice.waitFor { ratings().contains("\"rating\":\"4.0\"") })

        // Already rated: the next home screen does not ask again; a survey carries the same stars.
        home()
        // Runs the full five seconds and must return false: no newer dialog than the first ever
        // becomes the latest.
        assertFalse(HomeDevice.waitFor { ShadowDialog.getLatestDialog() !== dialog })
        Robolectric.buildActivity(RatingSurvey::class.java).setup().get().findViewById<View>(R.id.submit).performClick()
        // The survey's submit sends the stored stars again, so the ratings now hold two 4.0
        // entries.
        assertTrue(HomeDevice.waitFor { Regex("\"rating\":\"4.0\"").findAll(ratings()).count() == 2 })
    }
}
