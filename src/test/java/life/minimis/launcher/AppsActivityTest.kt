/*
 * Drives the home screen into AppsActivity on an offline device with four essential apps, one of
 * them saved as the call app. It then checks the listing, the narrowing by search and the launch
 * on a tap.
 */
package life.minimis.launcher

import android.content.Context
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import life.minimis.launcher.dataBase.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppsActivityTest {

    @Test
    fun listsTheEssentialAppsButTheChosenOnesAndSearchNarrowsThemAndATapLaunches() {
        TestDevice.prepare(online = false)
        HomeDevice.setupDone()
        val db = DBHelper(TestDevice.context)
        for ((name, pkg) in listOf("Calculator" to "com.example.calculator", "Calendar" to "com.example.calendar",
                "Maps" to "com.example.maps", "Notes" to "com.example.notes")) {
            HomeDevice.install(name, pkg)
            db.addAppToAllApps(name, pkg, 0L, "TOOLS")
            db.addAppToEssentialApps(name, pkg, 0L, "TOOLS")
        }
        // Maps becomes the call app through the same preference NotificationFilter reads, so it
        // must drop out of the essential list.
        TestDevice.context.getSharedPreferences("firstCall", Context.MODE_PRIVATE).edit()
            .putString("firstTimeCall", "com.example.maps").commit()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<TextView>(R.id.apps).performClick()
        // AppsActivity is built from the intent the home screen actually started, not from a fresh
        // one.
        val apps = Robolectric.buildActivity(AppsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = apps.findViewById<ListView>(R.id.appsList)
        val shown = { (0 until list.adapter.count).map { (list.adapter.getItem(it) as DBHelper.AppData).name } }
        // The list fills asynchronously; waitFor idles the main looper until it has rows.
        assertTrue(HomeDevice.waitFor { list.adapter.count > 0 })
        assertEquals(listOf("Calculator", "Calendar", "Notes"), shown())

        // "cal" matches Calculator and Calendar despite the capital C, leaving two rows; Notes
        // drops out.
        apps.findViewById<EditText>(R.id.search_Apps).setText("cal")
        assertTrue(HomeDevice.waitFor { list.adapter.count == 2 })
        // The row index comes from the current adapter, because filtering shifts positions.
        list.performItemClick(null, shown().indexOf("Calendar"), 0L)
        assertEquals("com.example.calendar", shadowOf(apps).nextStartedActivity.component?.packageName)
    }
}
