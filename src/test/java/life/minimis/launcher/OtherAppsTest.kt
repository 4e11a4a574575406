/*
 * Opens OtherApps through home and AppsActivity on an offline device. Its list holds two apps
 * named Notes in different packages, Maps as an essential app, and Inbox. The tests check the
 * labels, a search under the Turkish locale, overlapping refreshes and a removal broadcast.
 */
package life.minimis.launcher

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import java.util.Locale
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.viewModel.AppsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtherAppsTest {

    private lateinit var other: OtherApps
    private lateinit var list: ListView

    /**
     * Re-reads the adapter on every call, so it reflects the latest list shown.
     */
    private fun shown() = (0 until list.adapter.count).map { (list.adapter.getItem(it) as DBHelper.AppData).name }

    @Before
    fun openFromHome() {
        TestDevice.prepare(online = false)
        HomeDevice.setupDone()
        val db = DBHelper(TestDevice.context)
        for ((name, pkg) in listOf("Notes" to "com.alpha.notes", "Notes" to "org.beta.notes", "Maps" to "com.example.maps", "Inbox" to "com.example.inbox")) {
            HomeDevice.install(name, pkg)
            db.addAppToAllApps(name, pkg, 0L, "")
        }
        // Maps is essential, so the other-apps list must leave it out.
        db.addAppToEssentialApps("Maps", "com.example.maps", 0L, "")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<TextView>(R.id.apps).performClick()
        val apps = Robolectric.buildActivity(AppsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        apps.findViewById<TextView>(R.id.other_apps).performClick()
        other = Robolectric.buildActivity(OtherApps::class.java, shadowOf(apps).nextStartedActivity).setup().get()
        list = other.findViewById(R.id.otherAppsList)
        // Loading is asynchronous, and every test below assumes the first listing is in.
        assertTrue(HomeDevice.waitFor { list.adapter.count > 0 })
    }

    @Test
    fun labelsTwoAppsOfTheSameNameByPackage() {
        // Duplicate names get a package-based suffix: com.alpha.notes shows as Notes (Alpha) and
        // org.beta.notes as Notes (Org). Unique names stay bare.
        assertEquals(listOf("Inbox", "Notes (Alpha)", "Notes (Org)"), shown())
    }

    @Test
    fun searchFindsANameWithACapitalIUnderATurkishLocale() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            other.findViewById<EditText>(R.id.search_Other_Apps).setText("in")
            assertTrue(shown().toString(), HomeDevice.waitFor { shown() == listOf("Inbox") })
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun aSecondRefreshDuringTheFirstOnesWaitStillLoadsTheList() {
        DBHelper(TestDevice.context).addAppToAllApps("Zoom", "com.example.zoom", 0L, "")
        val viewModel = ViewModelProvider(other)[AppsViewModel::class.java]
        // Two fetches run 100 ms apart, the second while the first may still be waiting. Zoom,
        // added after the first listing, must still appear.
        viewModel.fetchOtherAppsList()
        Thread.sleep(100)
        viewModel.fetchOtherAppsList()
        assertTrue(shown().toString(), HomeDevice.waitFor { "Zoom" in shown() })
    }

    @Test
    fun aRemovedPackageRefreshesTheList() {
        shadowOf(TestDevice.context.packageManager).apply {
            // Both the activity and the package are removed so the package manager no longer
            // resolves org.beta.notes.
            removeActivity(ComponentName("org.beta.notes", "org.beta.notes.Main"))
            removePackage("org.beta.notes")
        }
        TestDevice.context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:org.beta.notes")))
        // With one Notes left, its label loses the package suffix.
        assertTrue(shown().toString(), HomeDevice.waitFor { shown() == listOf("Inbox", "Notes") })
    }
}
