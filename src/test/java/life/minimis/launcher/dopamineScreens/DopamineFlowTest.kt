/*
 * Drives the dopamine screens in Robolectric. It covers the chain from DopamineMain through
 * TreeKill, TreeDead, DopamineReflection and DopamineQuote to DopamineDrawer, the ten-character
 * reason check, the drawer's tap handling with and without overlay permission, and TreeKill's tree
 * image. Each hop goes through next, which clicks a button, takes the intent Robolectric recorded
 * and builds the target activity from that same intent so extras carry forward. State is shared
 * through DBHelper and shared preferences on TestDevice.context, set up offline by
 * TestDevice.prepare before each test.
 */
package life.minimis.launcher.dopamineScreens

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.serviceClasses.AppMonitorService
import life.minimis.launcher.settings.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DopamineFlowTest {

    /**
     * A getter, so every use builds a new DBHelper on the test context, and rows written through
     * one are read back through another.
     */
    private val db get() = DBHelper(TestDevice.context)
    /**
     * yyyy/MM/dd matches the dates the app writes to history and tree rows, so the strings compare
     * exactly.
     */
    private val today: String = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))

    @Before
    fun setUp() {
        TestDevice.prepare(online = false)
    }

    @Test
    fun chainFromDopamineMainReachesTheDrawerWithTheReason() {
        val main = Robolectric.buildActivity(DopamineMain::class.java).setup().get()
        assertTrue(main.findViewById<TextView>(R.id.dopamine1_desc).text.isNotBlank())
        assertTrue(main.findViewById<TextView>(R.id.dmAuthor).text.startsWith("-"))
        // Each hop also asserts that the screen left behind is not finishing, so the chain keeps
        // its back stack.
        val kill = next<TreeKill>(main, R.id.continueToSquander)
        val dead = next<TreeDead>(kill, R.id.kill)
        val reflection = next<DopamineReflection>(dead, R.id.killDead)
        // This text must reach the drawer as the Reason extra, which shows that DopamineQuote
        // passes it along unchanged.
        reflection.findViewById<EditText>(R.id.dopamine2_text).setText("Reply to a friend")
        val quote = next<DopamineQuote>(reflection, R.id.toDopamine3)
        assertTrue(quote.findViewById<TextView>(R.id.dopamine3_desc).text.isNotBlank())
        val drawer = next<DopamineDrawer>(quote, R.id.toDopamine4)
        assertEquals("Kill", drawer.intent.getStringExtra("Check"))
        assertEquals("Reply to a friend", drawer.intent.getStringExtra("Reason"))
    }

    @Test
    fun aReasonUnderTenCharactersIsRefusedAndReviveGoesHome() {
        val reflection = Robolectric.buildActivity(DopamineReflection::class.java).setup().get()
        // Nine characters, one short of the minimum, so the click must start nothing and show the
        // refusal toast.
        reflection.findViewById<EditText>(R.id.dopamine2_text).setText("123456789")
        reflection.findViewById<View>(R.id.toDopamine3).performClick()
        assertNull(shadowOf(reflection).nextStartedActivity)
        assertEquals("Please share your thoughts minimum 10 characters", ShadowToast.getTextOfLatestToast())

        val dead = Robolectric.buildActivity(TreeDead::class.java).setup().get()
        val revive = next<TreeRevive>(dead, R.id.deadRevive)
        revive.findViewById<View>(R.id.backTree).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(revive).nextStartedActivity.component!!.className)
        assertTrue(revive.isFinishing)
    }

    @Test
    fun aTapWithOverlayPermissionLogsTheKillStartsTheMonitorAndLaunchesTheApp() {
        val drawer = drawerWithFeedApp()
        // Overlay permission picks the branch: with it, the tap starts AppMonitorService, launches
        // the app and writes one history row.
        ShadowSettings.setCanDrawOverlays(true)
        tapFirstApp(drawer)
        assertEquals(AppMonitorService::class.java.name, shadowOf(drawer).nextStartedService.component!!.className)
        assertEquals("com.example.feed", shadowOf(drawer).nextStartedActivity.component!!.packageName)
        val entry = db.getEXAppsHistory().single()
        assertEquals("Feed", entry.name)
        // The history date field holds today's date followed by fixed text, and description holds
        // the Reason extra from the intent.
        assertEquals("$today a tree killed for", entry.date)
        assertEquals("Reply to a friend", entry.description)
    }

    @Test
    fun aTapWithoutOverlayPermissionAsksForItAndOpensNothing() {
        val drawer = drawerWithFeedApp()
        ShadowSettings.setCanDrawOverlays(false)
        tapFirstApp(drawer)
        // Without permission the only thing started is the overlay settings screen, with no
        // service and no history row.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(drawer).nextStartedActivity.action)
        assertNull(shadowOf(drawer).nextStartedService)
        assertTrue(db.getEXAppsHistory().isEmpty())
    }

    @Test
    fun exitGoesHomeAndTheClosedDrawerStopsRefreshingItsList() {
        val drawer = Robolectric.buildActivity(DopamineDrawer::class.java).setup()
        drawer.get().findViewById<View>(R.id.dopamine4_exit).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(drawer.get()).nextStartedActivity.component!!.className)
        // After destroy, idling runs everything already due; a next scheduled task time of zero
        // then means nothing is left queued, so the drawer's refresh did not reschedule itself.
        drawer.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun treeKillShowsTheMediumTreeForATreeStartedTwoHoursAgo() {
        // The start time is two hours before now on today's date, which TreeKill must map to the
        // medium tree drawable.
        db.updateAppCheckState("tree", true, LocalTime.now().minusHours(2).toString(), today)
        val kill = Robolectric.buildActivity(TreeKill::class.java).setup().get()
        val tree = kill.findViewById<ImageView>(R.id.treeState)
        // The drawable is set asynchronously, so the test polls; createdFromResId then tells which
        // resource was loaded.
        waitUntil { tree.drawable != null }
        assertEquals(R.drawable.tree_medium, shadowOf(tree.drawable).createdFromResId)
        assertEquals(View.GONE, kill.findViewById<View>(R.id.eclipse).visibility)
    }

    @Test
    fun withNoGrowingTreeTreeKillHidesItAndDarkModeShowsTheEclipse() {
        // The modeBTN flag in the isDark preferences turns on dark mode. With no tree row, the
        // tree must end up invisible and the eclipse view shown.
        TestDevice.context.getSharedPreferences("isDark", 0).edit().putBoolean("modeBTN", true).commit()
        val kill = Robolectric.buildActivity(TreeKill::class.java).setup().get()
        val tree = kill.findViewById<ImageView>(R.id.treeState)
        waitUntil { tree.visibility == View.INVISIBLE }
        assertNull(tree.drawable)
        assertEquals(View.VISIBLE, kill.findViewById<View>(R.id.eclipse).visibility)
    }

    /**
     * Registers Feed both in DBHelper's addictive list and in the shadow package manager with a
     * MAIN/LAUNCHER filter, so the drawer can list it and an intent for it can be resolved. The
     * extras match what the chain test delivers.
     */
    private fun drawerWithFeedApp(): DopamineDrawer {
        db.addAppToAddictiveApps("Feed", "com.example.feed", 0, "SOCIAL")
        val component = ComponentName("com.example.feed", "com.example.feed.Main")
        val pm = shadowOf(TestDevice.context.packageManager)
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val intent = Intent(TestDevice.context, DopamineDrawer::class.java)
            .putExtra("Check", "Kill").putExtra("Reason", "Reply to a friend")
        return Robolectric.buildActivity(DopamineDrawer::class.java, intent).setup().get()
    }

    private fun tapFirstApp(drawer: DopamineDrawer) {
        val list = drawer.findViewById<ListView>(R.id.dm4_appsList)
        // The adapter fills asynchronously, so the test waits for exactly one row and checks its
        // text before tapping.
        waitUntil { list.adapter.count == 1 }
        assertEquals("Feed", (list.adapter.getView(0, null, list) as TextView).text.toString())
        // A null view and position 0 reach the list's item click listener the same way a tap on
        // the first row does.
        list.performItemClick(null, 0, 0)
    }

    private inline fun <reified T : Activity> next(from: Activity, button: Int): T {
        from.findViewById<View>(button).performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        assertFalse(from.isFinishing)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }
}
