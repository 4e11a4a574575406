/*
 * Checks which screen LauncherSettings' uninstall button opens, depending on how long ago the
 * device was installed: three days lead to LossAversionUninstall and twenty to
 * UninstallFromSetting. The screen is started only after a backend lookup, so uninstallAfter waits
 * for the started activity and returns its class name.
 */
package life.minimis.launcher.settings

import android.content.Intent
import life.minimis.launcher.TestDevice
import life.minimis.launcher.paymentMethod.LossAversionUninstall
import life.minimis.launcher.paymentMethod.PaymentFlows
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UninstallFromSettingsTest {

    @Before
    fun setUp() {
        TestDevice.prepare()
    }

    /** Taps LauncherSettings' uninstall button on a device installed [days] days ago; returns the screen it opens. */
    private fun uninstallAfter(days: Long): String {
        PaymentFlows.registerDevice(installDaysAgo = days)
        val settings = Robolectric.buildActivity(LauncherSettings::class.java).setup().get()
        // Tapped through the view binding rather than a view lookup.
        settings.binding.uninstallApp.performClick()
        var next: Intent? = null
        // nextStartedActivity pops the intent, so it is kept in next on the pass that finds it; a
        // second read would return null.
        waitUntil { shadowOf(settings).nextStartedActivity?.also { next = it } != null }
        return next!!.component!!.className
    }

    @Test
    fun threeInstallDaysLeadToLossAversionUninstall() {
        assertEquals(LossAversionUninstall::class.java.name, uninstallAfter(3))
    }

    @Test
    fun twentyInstallDaysLeadToUninstallFromSetting() {
        assertEquals(UninstallFromSetting::class.java.name, uninstallAfter(20))
    }
}
