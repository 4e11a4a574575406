/*
 * Tests SelectApp as opened from home buttons that have no app yet. It covers listing and search,
 * and saving a tick that the button then launches. It also covers refusing to save with no tick,
 * and the choice landing on the button pressed last.
 */
package life.minimis.launcher

import android.provider.MediaStore
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import life.minimis.launcher.dataBase.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectAppTest {

    @Before
    fun setUp() {
        TestDevice.prepare(online = false)
        HomeDevice.setupDone()
        // The chosen name and package are static, so they are cleared before each test.
        SelectApp.selectedAppName = ""
        SelectApp.selectedPackageName = ""
        val db = DBHelper(TestDevice.context)
        // Camera also answers the image-capture action, and both apps are put in the all-apps
        // table as well.
        HomeDevice.install("Camera", "com.example.camera", MediaStore.ACTION_IMAGE_CAPTURE)
        HomeDevice.install("Notes", "com.example.notes")
        db.addAppToAllApps("Camera", "com.example.camera", 0L, "")
        db.addAppToAllApps("Notes", "com.example.notes", 0L, "")
    }

    /** Opens SelectApp the way home does when camera has no app yet. */
    private fun selectFromHome(): Pair<MainActivity, SelectApp> {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<TextView>(R.id.camera).performClick()
        val intent = shadowOf(home).nextStartedActivity
        return home to Robolectric.buildActivity(SelectApp::class.java, intent).setup().get()
    }

    /**
     * Every row of allAppsList must be a CheckBox, or the cast fails.
     */
    private fun SelectApp.rows() = findViewById<LinearLayout>(R.id.allAppsList).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) as CheckBox }
    }

    @Test
    fun savesACameraChoiceThatHomeThenLaunches() {
        val (home, select) = selectFromHome()
        // Call is listed alongside the two installed apps, in this order.
        assertEquals(listOf("Call", "Camera", "Notes"), select.rows().map { it.text.toString() })
        select.findViewById<EditText>(R.id.search_Other_Apps).setText("cam")
        assertEquals(listOf("Camera"), select.rows().map { it.text.toString() })
        select.rows().single().isChecked = true
        select.findViewById<TextView>(R.id.saveApp).performClick()
        // Save finishes the screen and clears isCamera, the flag the camera press set.
        assertTrue(select.isFinishing)
        assertFalse(MainActivity.isCamera)

        home.findViewById<TextView>(R.id.camera).performClick()
        // The saved package now launches straight from the button.
        assertEquals("com.example.camera", shadowOf(home).nextStartedActivity.component?.packageName)

        // The next visit starts with no pick: Save without a tick refuses.
        home.findViewById<TextView>(R.id.camera).performLongClick()
        // A long press opens SelectApp again even with an app saved.
        val again = Robolectric.buildActivity(SelectApp::class.java, shadowOf(home).nextStartedActivity).setup().get()
        again.findViewById<TextView>(R.id.saveApp).performClick()
        // The earlier pick does not carry over into the new visit.
        assertEquals("No application is selected.", ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
    }

    @Test
    fun refusesToSaveWithNothingChecked() {
        val (_, select) = selectFromHome()
        select.findViewById<TextView>(R.id.saveApp).performClick()
        assertEquals("No application is selected.", ShadowToast.getTextOfLatestToast())
        assertFalse(select.isFinishing)
        // Refusing leaves isCamera as the camera press set it.
        assertTrue(MainActivity.isCamera)
    }

    @Test
    fun aPickAfterABackFromAnotherButtonLandsOnThePressedButton() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<TextView>(R.id.messages).performLongClick()
        // Popping the intent without building the screen acts as a back without saving, so
        // messages stays unchosen.
        shadowOf(home).nextStartedActivity // Back without saving
        home.findViewById<TextView>(R.id.music).performLongClick()
        val select = Robolectric.buildActivity(SelectApp::class.java, shadowOf(home).nextStartedActivity).setup().get()
        select.rows().first { it.text == "Notes" }.isChecked = true
        select.findViewById<TextView>(R.id.saveApp).performClick()

        home.findViewById<TextView>(R.id.music).performClick()
        // The pick goes to music, the button pressed last, not to messages.
        assertEquals("com.example.notes", shadowOf(home).nextStartedActivity.component?.packageName)
        home.findViewById<TextView>(R.id.messages).performClick()
        assertEquals(SelectApp::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
