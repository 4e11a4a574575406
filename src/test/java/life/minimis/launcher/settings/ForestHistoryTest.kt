/*
 * Checks ForestHistory's tree counts and DopamineJournal's list against rows written straight into
 * the database with DBHelper. Each tree is stored with a start time, an end time and a
 * year/month/day date. The week view counts today's trees into a counter whose view id is built
 * from the weekday name, and the day view shows one slot per tree. The week lookup runs
 * asynchronously and shares the database with the day view, so each tree test waits for today's
 * counter to settle before switching views.
 */
package life.minimis.launcher.settings

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.dataBase.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForestHistoryTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own helper on the shared
     * test context.
     */
    private val db = DBHelper(TestDevice.context)
    /**
     * Tree dates are written in this year/month/day form.
     */
    private val format = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    private fun todaysCounterOnceTheWeekIsCounted(forest: ForestHistory, expected: String): TextView {
        // Builds the counter id from today's English weekday in lower case, for example
        // mondayCounter, and resolves it by name at runtime.
        val day = LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH).lowercase()
        val counter = forest.findViewById<TextView>(forest.resources.getIdentifier("${day}Counter", "id", forest.packageName))
        // Returns only once the text equals the expected value, so the caller knows the week
        // counting has finished.
        waitUntil { counter.text == expected }
        return counter
    }

    @Test
    fun countsTodaysTreesInTheWeekAndDayViews() {
        val today = LocalDate.now()
        db.addOneTree("00:00", "06:00", today.format(format))
        db.addOneTree("06:00", "12:00", today.format(format))
        // Same time span on the same weekday a week earlier; it must not add to today's count of
        // 2.
        db.addOneTree("00:00", "06:00", today.minusDays(7).format(format))
        val forest = Robolectric.buildActivity(ForestHistory::class.java).setup().get()
        assertEquals("2", todaysCounterOnceTheWeekIsCounted(forest, "2").text.toString())

        forest.findViewById<RadioButton>(R.id.dayBtn).isChecked = true
        assertEquals(View.VISIBLE, forest.findViewById<View>(R.id.day1TreeGarden).visibility)
        val trees = listOf(R.id.tree1, R.id.tree2, R.id.tree3, R.id.tree4).map { forest.findViewById<View>(it).visibility }
        // With two trees, slots 1 and 2 hold them and slot 3 holds the growing tree, as the next
        // test shows with four trees, so slot 4 stays invisible.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE), trees)
    }

    @Test
    fun fourTreesTodayLeaveTheGrowingTreeToTheFifthSlot() {
        repeat(4) { db.addOneTree("00:00", "06:00", LocalDate.now().format(format)) }
        val forest = Robolectric.buildActivity(ForestHistory::class.java).setup().get()
        // The week lookups share the database with the day view: wait until they have ended.
        todaysCounterOnceTheWeekIsCounted(forest, "4")
        forest.findViewById<RadioButton>(R.id.dayBtn).isChecked = true
        val slots = listOf(R.id.tree1, R.id.tree2, R.id.tree3, R.id.tree4, R.id.tree5).map { forest.findViewById<View>(it) }
        assertEquals(List(5) { View.VISIBLE }, slots.map { it.visibility })
        // The fourth stored tree is drawn large and dark, and the fifth slot holds the normal
        // drawable of the tree still growing.
        assertEquals(R.drawable.tree_large_dark, shadowOf(slots[3].background).createdFromResId)
        assertEquals(R.drawable.tree_normal, shadowOf(slots[4].background).createdFromResId)
    }

    @Test
    fun journalListsKillsAndExtensionsNewestFirst() {
        // Kill and extension rows differ only in the text of their second argument.
        db.addKilledAndExtendApps("Feed", "2026/01/01 a tree killed for", "Reply to a friend")
        db.addKilledAndExtendApps("Video", "2026/01/02 15 mins extended for", "Finish the episode")
        val forest = Robolectric.buildActivity(ForestHistory::class.java).setup().get()
        forest.findViewById<View>(R.id.wdJournal).performClick()
        val intent = shadowOf(forest).nextStartedActivity
        assertEquals(DopamineJournal::class.java.name, intent.component!!.className)
        val journal = Robolectric.buildActivity(DopamineJournal::class.java, intent).setup().get()
        // Lets the journal's posted list building run before its rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = journal.findViewById<LinearLayout>(R.id.killTreeList)
        val rows = (0 until list.childCount).map { i ->
            val row = list.getChildAt(i) as LinearLayout
            (0 until row.childCount).joinToString(" | ") { (row.getChildAt(it) as TextView).text }
        }
        // The later entry is listed first. Each row joins its text views into the entry text, the
        // app name and the justification, which follows a prefix with two spaces.
        assertEquals(
            listOf(
                "2026/01/02 15 mins extended for | Video | Justification:  Finish the episode",
                "2026/01/01 a tree killed for | Feed | Justification:  Reply to a friend"
            ), rows
        )
    }
}
