/*
 * Runs DBHelper against the test context's database. One test checks that an app added through
 * updateOrAddApp, which takes no type, still lists in ALL_APPS beside a typed one. The other sets
 * a fresh database file to version 11 before DBHelper opens it, then checks that the default
 * message app can be stored and read back.
 */
package life.minimis.launcher.dataBase

import android.database.sqlite.SQLiteDatabase
import life.minimis.launcher.TestDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DBHelperTest {

    @Test
    fun anAppAddedWithoutATypeStillListsWithTheOthers() {
        val db = DBHelper(TestDevice.context)
        db.addAppToAllApps("Maps", "com.example.maps", 0L, "TRAVEL")
        db.updateOrAddApp("Notes", "com.example.notes")
        // The expected list is Maps then Notes, so the untyped Notes row must not be filtered out
        // of the ALL_APPS listing.
        assertEquals(listOf("Maps", "Notes"), db.getAllAppsData(DBHelper.ALL_APPS).map { it.name })
    }

    @Test
    fun aDatabaseUpgradedFromVersionElevenKeepsTheDefaultMessageApp() {
        val file = TestDevice.context.getDatabasePath(DBHelper.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        // Only the version number is written, so DBHelper meets a version 11 file with none of its
        // own tables.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.version = 11 }
        val db = DBHelper(TestDevice.context)
        assertEquals(1, db.addAppToDefaultMessageApp("Chat", "com.example.chat"))
        assertEquals("com.example.chat", db.getDefaultMessageApp(DBHelper.DEFAULT_MESSAGE_APP)?.packageName)
    }
}
