/*
 * Checks that ticking an app on UpdateEssentialApps stores it in the essential table. It also
 * checks that the list, rebuilt after the screen restarts, shows that app only once and ticked.
 */
package life.minimis.launcher.settings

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

@RunWith(RobolectricTestRunner::class)
class UpdateEssentialAppsTest {

    @Test
    fun aTickIsStoredAndARestartListsEachAppOnce() {
        TestDevice.prepare()
        val db = DBHelper(TestDevice.context)
        db.addAppToAllApps("Maps", "com.example.maps", 0, "")
        val screen = Robolectric.buildActivity(UpdateEssentialApps::class.java).setup()
        val list = screen.get().findViewById<LinearLayout>(R.id.updateEssentialAppsList)
        waitUntil { list.childCount == 1 }
        (list.getChildAt(0) as CheckBox).performClick()
        assertTrue(db.isAppAlreadyInDatabase("LauncherEssentialAppsList", "com.example.maps"))

        // Runs the lifecycle through a restart, which rebuilds the list in the same container.
        screen.pause().stop().restart().start().resume()
        waitUntil { list.childCount > 0 }
        // A single row shows that the rebuild replaced the old row instead of adding a second one
        // beside it.
        assertEquals(1, list.childCount)
        assertTrue((list.getChildAt(0) as CheckBox).isChecked)
    }
}
