/*
 * Checks that UpdateDisturbApps, opened from settings, lists the essential apps as checkboxes
 * ticked from the disturb table and writes each tap back to that table. Phone is stored as both
 * essential and disturb, while Maps is stored only as essential. The list therefore starts with
 * Phone ticked and Maps not, and tapping each one flips its row in the database at once.
 */
package life.minimis.launcher.settings

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.dataBase.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateDisturbAppsTest {

    @Test
    fun storedChoicesAreTickedAndEachToggleIsStored() {
        TestDevice.prepare()
        val db = DBHelper(TestDevice.context)
        db.addAppToEssentialApps("Phone", "com.example.phone", 0, "")
        db.addAppToEssentialApps("Maps", "com.example.maps", 0, "")
        db.addAppToDisturbApps("Phone", "com.example.phone", 0, "")

        val settings = Robolectric.buildActivity(LauncherSettings::class.java).setup().get()
        settings.findViewById<View>(R.id.notificationApps).performClick()
        val screen = Robolectric.buildActivity(UpdateDisturbApps::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = screen.findViewById<LinearLayout>(R.id.notification_List)
        // The list fills asynchronously; two rows means both essential apps are shown.
        waitUntil { list.childCount == 2 }
        // Keyed by label, so the assertions do not depend on row order.
        val boxes = (0 until list.childCount).map { list.getChildAt(it) as CheckBox }.associateBy { it.text.toString() }
        assertEquals(true, boxes["Phone"]?.isChecked)
        assertEquals(false, boxes["Maps"]?.isChecked)

        boxes.getValue("Maps").performClick()
        assertTrue(db.isAppAlreadyInDatabase("LauncherDisturbAppsList", "com.example.maps"))
        boxes.getValue("Phone").performClick()
        // Unticking removes the app from the disturb table.
        assertEquals(false, db.isAppAlreadyInDatabase("LauncherDisturbAppsList", "com.example.phone"))
    }
}
