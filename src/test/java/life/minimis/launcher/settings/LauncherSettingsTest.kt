/*
 * Tests LauncherSettings' switches, page links, saved-hours figure and trophy dialogs, reaching
 * the backend through BackendApis and PaymentFlows. Night mode is process-wide AppCompat state.
 * tearDown therefore clears AppCompat's record of open screens and resets the default mode to off,
 * so that one test's dark switch cannot recreate or restyle screens in the next. The trophy tests
 * share tapTrophy, which sets up a device and usage that make the trophy consult the backend and
 * then waits for a dialog. The rating flag stored on the backend decides which dialog appears.
 */
package life.minimis.launcher.settings

import android.content.res.Configuration
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.paymentMethod.PaymentFlows
import life.minimis.launcher.termsPolicy.PrivacyPolicy
import life.minimis.launcher.termsPolicy.TermsConditions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LauncherSettingsTest {

    @Before
    fun setUp() {
        TestDevice.prepare()
    }

    @After
    fun tearDown() {
        forgetOpenScreens()
        // Run after the open screens are forgotten, so this mode change recreates no screen left
        // behind.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Settings screens that tests leave open stay registered with AppCompat, which recreates them on
     * a night-mode change; each then restores its own saved switch state and flips the mode back.
     */
    private fun forgetOpenScreens() {
        // Reads AppCompat's private static set by reflection; get(null) works because the field is
        // static. Clearing the set drops the registered delegates without touching the activities
        // themselves.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.let { (it.get(null) as MutableSet<*>).clear() }
    }

    @Test
    fun darkSwitchIsSavedAndTheNextScreenOpensInNightMode() {
        // Cleared before building, so only this test's settings screen is registered when the mode
        // changes below.
        forgetOpenScreens()
        val settings = Robolectric.buildActivity(LauncherSettings::class.java).setup().get()
        settings.findViewById<Switch>(R.id.modeBtn).isChecked = true
        // Checking the switch stores its state at once, and getSwitchState reads it back.
        assertTrue(LauncherSettings.getSwitchState(settings, LauncherSettings.IS_DARK_KEY))

        settings.findViewById<View>(R.id.termOfUse).performClick()
        val next = shadowOf(settings).nextStartedActivity
        // As after a restart of the app: only the saved switch can bring night mode back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        val terms = Robolectric.buildActivity(TermsConditions::class.java, next).setup().get()
        // Masks uiMode down to its night bits and expects the "night yes" value.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
            terms.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun clockSwitchIsSaved() {
        val settings = Robolectric.buildActivity(LauncherSettings::class.java).setup().get()
        settings.findViewById<Switch>(R.id.timeBtn).isChecked = true
        // getTimeFormat reads the stored clock switch under IS_TIME_FORMAT_KEY.
        assertTrue(LauncherSettings.getTimeFormat(settings, LauncherSettings.IS_TIME_FORMAT_KEY))
        val again = Robolectric.buildActivity(LauncherSettings::class.java).setup().get()
        // A new settings instance ticks the switch from the stored value alone.
        assertTrue(again.findViewById<Switch>(R.id.timeBtn).isChecked)
    }

    @Test
    fun termsAndPrivacyOpenedFromSettingsSayBack() {
        val settings = Robolectric.buildActivity(LauncherSettings::class.java).setup().get()
        settings.findViewById<View>(R.id.termOfUse).performClick()
        val terms = Robolectric.buildActivity(TermsConditions::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // When opened from settings, both pages label their forward button as Back.
        assertEquals("| Back", terms.findViewById<TextView>(R.id.next).text.toString())
        settings.findViewById<View>(R.id.policyPrivacy).performClick()
        val policy = Robolectric.buildActivity(PrivacyPolicy::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals("| Back", policy.findViewById<TextView>(R.id.nextPolicy).text.toString())
    }

    @Test
    fun hoursSavedSumMoreUsageThanAnIntHolds() {
        // 80 rows of 28,800,000 ms (8 hours each) add up to 2,304,000,000 ms, which is above
        // Int.MAX_VALUE of 2,147,483,647. The text reads 640 hrs only if the sum does not
        // overflow.
        repeat(80) { DBHelper(TestDevice.context).addUsage("28800000", LocalDate.now().toString()) }
        val settings = Robolectric.buildActivity(LauncherSettings::class.java).setup().get()
        assertEquals("640 hrs", settings.findViewById<TextView>(R.id.savedTime).text.toString())
    }

    /** Seven saved hours and a device installed three days ago, so the trophy asks the backend. */
    private fun tapTrophy(): LauncherSettings {
        PaymentFlows.registerDevice(installDaysAgo = 3)
        // 25,200,000 ms is 7 hours, hence the "7 hrs" checked below.
        DBHelper(TestDevice.context).addUsage("25200000", LocalDate.now().toString())
        val settings = Robolectric.buildActivity(LauncherSettings::class.java).setup().get()
        assertEquals("7 hrs", settings.findViewById<TextView>(R.id.savedTime).text.toString())
        settings.findViewById<View>(R.id.savedTimess).performClick()
        // The backend answer arrives asynchronously, so the dialog is waited for rather than read
        // at once.
        waitUntil { ShadowDialog.getLatestDialog() != null }
        return settings
    }

    @Test
    fun ratingFlagFourShowsTheRatingDialogAndOneTheShareDialog() {
        val settings = tapTrophy()
        // The first tap shows the rating dialog, recognised by its submitRating button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.submitRating))
        ShadowDialog.getLatestDialog().dismiss()

        // Storing a rating on the backend changes the flag, after which the same tap opens the
        // share dialog.
        runBlocking { BackendApis().sendRatingSurvey(TestDevice.ANDROID_ID, "5", "null") }
        settings.findViewById<View>(R.id.savedTimess).performClick()
        // The wait looks for the share view, not just any dialog, because the dismissed rating
        // dialog stays the latest until the new one appears.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.share) != null }
    }

    @Test
    fun rateUsWithoutThePlayStoreOpensTheStoreLinkAndPostsTheRating() {
        val settings = tapTrophy()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submitRating).performClick()
        // Peeks instead of popping, so the intent is still there for the assertion below.
        waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        // Submitting opens the store page for this package through the market scheme.
        assertEquals("market://details?id=life.minimis.launcher", shadowOf(settings).nextStartedActivity.dataString)
        // The rating is posted in the background, and the flag reads 1 once the backend has stored
        // it.
        waitUntil { runBlocking { BackendApis().getRatingFlag(TestDevice.ANDROID_ID) } == "1" }
    }
}
