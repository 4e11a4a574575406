package life.minimis.launcher.dataBase

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import life.minimis.launcher.dataClasses.MessageApp
import life.minimis.launcher.dataClasses.SendCategories
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalTime
import java.util.Calendar
import java.util.Locale

/**
 * Helper for every launcher table. Most methods wrap readableDatabase or writableDatabase in use,
 * which closes the database when the block ends; the next access through the helper opens it
 * again. Methods that call others here, such as addAppToAllApps and addDeviceDetails, therefore
 * open and close it more than once per call.
 */
class DBHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        const val DATABASE_NAME = "LifeMinimisLuncher.db"
        const val DATABASE_VERSION = 15

        const val DEVICE_INFO = "LauncherDeviceData"
        const val UNREAD_COUNT = "LauncherUnreadCounter"
        const val CHAT_HISTORY = "LauncherChatHistory"

        const val ALL_APPS = "LauncherAllApps"
        const val ESSENTIAL_APPS = "LauncherEssentialAppsList"
        const val ADDICTIVE_APPS = "LauncherAddictiveAppsList"
        const val DISTURB_APPS = "LauncherDisturbAppsList"
        const val MUSIC_APPS = "LauncherMusicAppsList"
        const val DEFAULT_MUSIC_APP = "LauncherDefaultMusicApp"

        const val TREES_HISTORY = "LauncherTimeHistoryList"
        const val TREE_EXTEND_KILLED = "LauncherTreeKillAppsList"
        const val APP_TREE_CHECK = "LauncherTreeProgressCheck"

        const val MESSAGE_APPS = "minimis_message_apps"
        const val DEFAULT_MESSAGE_APP = "minimis_default_message_app"

        const val USAGE = "LauncherUsage"

        const val TAG = "DBHelper"

        const val  TOTAL_APPS =  "LauncherTotalAllApps"

    }

    /**
     * Tables whose type column updateAppTypesInAllTables rewrites. Each entry needs both
     * packageName and type columns, which is why TOTAL_APPS cannot be listed; DISTURB_APPS and
     * MESSAGE_APPS are not in the list.
     */
    private val typeTables = arrayOf(ALL_APPS, ESSENTIAL_APPS, ADDICTIVE_APPS, MUSIC_APPS , DEFAULT_MUSIC_APP, DEFAULT_MESSAGE_APP)
    data class AppData(
        val id: Int,
        var name: String,
        val packageName: String,
        val time: Long,
        val type: String
    )

    data class MusicApp(
        val name: String,
        val packageName: String,
    )
    /**
     * One row of TREE_EXTEND_KILLED as read by getEXAppsHistory.
     */
    data class EKAppsData(
        val id: Int,
        val name: String,
        val date : String,
        val description : String)

    override fun onCreate(db: SQLiteDatabase) {

        val createDeviceTableQuery = """ CREATE TABLE IF NOT EXISTS $DEVICE_INFO 
                (id INTEGER PRIMARY KEY, androidId TEXT, deviceName TEXT, deviceOS TEXT, installDate TEXT, expiryDate TEXT) """
        db.execSQL(createDeviceTableQuery)

        val createTableQuerycount = """ CREATE TABLE IF NOT EXISTS $UNREAD_COUNT 
                (id INTEGER PRIMARY KEY, count TEXT) """
        db.execSQL(createTableQuerycount)

        val createTableQueryOutMessage = """ CREATE TABLE IF NOT EXISTS $CHAT_HISTORY 
                (id INTEGER PRIMARY KEY, message TEXT, sentFrom TEXT) """
        db.execSQL(createTableQueryOutMessage)

        val createTableQueryAllApps = """ CREATE TABLE IF NOT EXISTS $ALL_APPS 
                (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT, time INTEGER,type TEXT) """
        db.execSQL(createTableQueryAllApps)

        val createTableQueryEssentialApps = """ CREATE TABLE IF NOT EXISTS $ESSENTIAL_APPS 
                (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT, time INTEGER,type TEXT) """
        db.execSQL(createTableQueryEssentialApps)

        val createTableQueryAddictiveApps = """ CREATE TABLE IF NOT EXISTS $ADDICTIVE_APPS 
                (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT, time INTEGER,type TEXT) """
        db.execSQL(createTableQueryAddictiveApps)

        val createTableQueryDisturbApps = """ CREATE TABLE IF NOT EXISTS $DISTURB_APPS 
                (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT, time INTEGER,type TEXT) """
        db.execSQL(createTableQueryDisturbApps)

        // The music, default-app and message tables have no time column, so they cannot join
        // updates or queries that read time.
        val createTableQueryMusicApps = """ CREATE TABLE IF NOT EXISTS $MUSIC_APPS 
                (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT,type TEXT) """
        db.execSQL(createTableQueryMusicApps)

        val createTableQuerySingleMusicApp = """ CREATE TABLE IF NOT EXISTS $DEFAULT_MUSIC_APP 
                (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT,type TEXT) """
        db.execSQL(createTableQuerySingleMusicApp)

        // Tree holds 0 or 1 per row, written by addTreeHistoryApps and addOneTree.
        val createLauncherTimeHistoryListTable = """ CREATE TABLE IF NOT EXISTS $TREES_HISTORY 
                (id INTEGER PRIMARY KEY, StartTime TEXT,EndTime TEXT,Date TEXT,Tree INTEGER) """
        db.execSQL(createLauncherTimeHistoryListTable)

        val createTreeExtendKilledTable = """ CREATE TABLE IF NOT EXISTS $TREE_EXTEND_KILLED 
                (id INTEGER PRIMARY KEY, name TEXT, Date TEXT,Description TEXT) """
        db.execSQL(createTreeExtendKilledTable)

        // SQLite keeps BOOLEAN values as integers, so AppState holds 0 or 1.
        val createAppTreeCheckTable = """ CREATE TABLE IF NOT EXISTS $APP_TREE_CHECK 
                (id INTEGER PRIMARY KEY,name TEXT, AppState BOOLEAN,StartTime TEXT,StartDate TEXT) """
        db.execSQL(createAppTreeCheckTable)

        val createMessageApps = """ CREATE TABLE IF NOT EXISTS $MESSAGE_APPS 
                (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT,type TEXT) """
        db.execSQL(createMessageApps)

        val createDefaultMessageAppTable = """ CREATE TABLE IF NOT EXISTS $DEFAULT_MESSAGE_APP
                (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT,type TEXT) """
        db.execSQL(createDefaultMessageAppTable)

        val createUsageTable = """ CREATE TABLE IF NOT EXISTS $USAGE 
                (id INTEGER PRIMARY KEY, usage TEXT, date TEXT) """
        db.execSQL(createUsageTable)

        val createAllApps = """ CREATE TABLE IF NOT EXISTS $TOTAL_APPS
                (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT) """
        db.execSQL(createAllApps)


        // These seed rows are the first inserts into empty tables, so each gets id 1.
        // addAppToDefaultMessageApp, addAppToDefaultMusicApp, updateAppCheckState and
        // updateUnreadCounter only update id 1 and never insert, so without these rows their
        // writes change nothing.
        val values = ContentValues().apply {
            put("name", "Message")
            put("packageName", " ")
            put("type", "")
        }
        val musicValues = ContentValues().apply {
            put("name", "Music")
            put("packageName", " ")
            put("type", "")
        }

        db.insert(DEFAULT_MUSIC_APP, null, musicValues)
        db.insert(DEFAULT_MESSAGE_APP, null, values)

        val appCheckTable = ContentValues().apply {
            put("name", "")
            // ContentValues stores this Boolean as integer 0, matching the 1 and 0 that
            // updateAppCheckState writes and getAppState compares with 1.
            put("AppState", false)
            put("StartTime", "")
            put("StartDate", "")
        }

        db.insert(APP_TREE_CHECK, null, appCheckTable)

        var counter = ContentValues().apply {
            put("count", "0")
        }
        db.insert(UNREAD_COUNT, null, counter)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Handle database upgrades if needed
        if (oldVersion < 12) {
            val createMessageApps = """ CREATE TABLE IF NOT EXISTS $MESSAGE_APPS 
                (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT, type TEXT) """
            db.execSQL(createMessageApps)
            val createDefaultMessageApps = """ CREATE TABLE IF NOT EXISTS $DEFAULT_MESSAGE_APP
                 (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT, type TEXT) """
            db.execSQL(createDefaultMessageApps)
            // The seed row id 1 that onCreate inserts, which addAppToDefaultMessageApp updates.
            db.insert(DEFAULT_MESSAGE_APP, null, ContentValues().apply {
                put("name", "Message")
                put("packageName", " ")
                put("type", "")
            })
            val createUsage = """ CREATE TABLE IF NOT EXISTS $USAGE 
                (id INTEGER PRIMARY KEY, usage TEXT, date TEXT) """
            db.execSQL(createUsage)
        }else if(oldVersion == 13){
            val createMessageApps = """ CREATE TABLE IF NOT EXISTS $MESSAGE_APPS 
                (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT, type TEXT) """
            db.execSQL(createMessageApps)
            val createDefaultMessageApps = """ CREATE TABLE IF NOT EXISTS $DEFAULT_MESSAGE_APP
                 (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT, type TEXT) """
            db.execSQL(createDefaultMessageApps)
            val createUsage = """ CREATE TABLE IF NOT EXISTS $USAGE 
                (id INTEGER PRIMARY KEY, usage TEXT, date TEXT) """
            db.execSQL(createUsage)
        }
        // TOTAL_APPS belongs to version 14 onward; IF NOT EXISTS makes this a no-op when the table
        // is already there.
        if (oldVersion < 14) {
            val createAllApps = """ CREATE TABLE IF NOT EXISTS $TOTAL_APPS
                (id INTEGER PRIMARY KEY, name TEXT, packageName TEXT) """
            db.execSQL(createAllApps)
        }
        // Runs on every upgrade whatever oldVersion is; only rows still named "default" change, so
        // repeating it is harmless.
        val updateQuery = "UPDATE $DEFAULT_MESSAGE_APP SET name = ? WHERE name = 'default'"
        db.execSQL(updateQuery, arrayOf("Message"))
    }
    /**
     * Synchronised on the helper so two threads do not run the close sequence at once.
     */
    override fun close() {
        synchronized(this) {
            if (writableDatabase.isOpen) {
                writableDatabase.beginTransaction()
                try {
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
                writableDatabase.close()
            }
        }
    }

    /**
     * Sets type for packageName in every table of typeTables; the default "" clears it. Returns
     * the summed row count, e.g. one row in ALL_APPS and one in ESSENTIAL_APPS gives 2, and 0 on
     * error.
     */
    fun updateAppTypesInAllTables(packageName: String, appType: String = ""): Int {
        return try {
            writableDatabase?.use { db ->
                val values = ContentValues().apply {
                    put("type", appType)
                }
                var totalRowsAffected = 0
                for (tableName in typeTables) {
                    val rowsAffected = db.update(
                        tableName,
                        values,
                        "packageName = ?",
                        arrayOf(packageName)
                    )
                    totalRowsAffected += rowsAffected
                }
                totalRowsAffected
            } ?: 0
        } catch (e: Exception) {
            Log.e("updateAppTypes", "Error updating app types for $packageName", e)
            0
        }
    }

    /**
     * Reads the first row of tableName by lowercased name; null when the table is empty or the
     * read fails. The blank check throws IllegalArgumentException before the try, so it reaches
     * the caller.
     */
    fun getDefaultMessageApp(tableName: String): MessageApp? {
        require(tableName.isNotBlank()) { "Table name cannot be null or empty" }
        val projection = arrayOf("name", "packageName")
        val sortOrder = "LOWER(name) ASC"
        val limit = "1"
        var messageApp: MessageApp? = null
        try {
            readableDatabase.use { db ->
                val cursor = db.query(
                    tableName,
                    projection,
                    null,
                    null,
                    null,
                    null,
                    sortOrder,
                    limit
                )
                cursor.use {
                    if (it.moveToFirst()) {
                        val nameIndex = it.getColumnIndexOrThrow("name")
                        val packageNameIndex = it.getColumnIndexOrThrow("packageName")
                        val name = it.getString(nameIndex)
                        val packageName = it.getString(packageNameIndex)
                        messageApp = MessageApp(name, packageName)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error while retrieving default message app: ${e.message}", e)
        }
        return messageApp
    }

    /**
     * Rewrites the single default row, id 1, and returns rows changed: 1, 0 if the row is missing,
     * -1 on error. type keeps its stored value.
     */
    fun addAppToDefaultMessageApp(name: String, packageName: String): Int {
        return try {
            writableDatabase?.use { db ->
                ContentValues().apply {
                    put("name", name)
                    put("packageName", packageName)
                }.let {
                    db.update(DEFAULT_MESSAGE_APP, it, "id = 1", null)
                }
            } ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }
    /**
     * GROUP BY packageName yields one row per package; when a package has several rows, SQLite
     * takes the other columns from one of them without a defined choice. The type match is a
     * case-insensitive prefix.
     */
    fun getAllMessageApps(): List<AppData> {
        val appDataList = mutableListOf<AppData>()
        return try {
            readableDatabase.use { db ->
                val cursor = db.rawQuery(
                    "SELECT * FROM $ALL_APPS WHERE type LIKE 'COMMUNICATION%' GROUP BY packageName ORDER BY LOWER(name) ASC",
                    null
                )
                cursor.use { c ->
                    val idIndex = c.getColumnIndex("id")
                    val nameIndex = c.getColumnIndex("name")
                    val packageNameIndex = c.getColumnIndex("packageName")
                    val timeIndex = c.getColumnIndex("time")
                    val typeIndex = c.getColumnIndex("type")
                    while (c.moveToNext()) {
                        val id = if (idIndex != -1) c.getInt(idIndex) else 0
                        val name = if (nameIndex != -1) c.getString(nameIndex) ?: "" else ""
                        val packageName = if (packageNameIndex != -1) c.getString(packageNameIndex) ?: "" else ""
                        val time = if (timeIndex != -1) c.getLong(timeIndex) else 0L
                        val type = if (typeIndex != -1) c.getString(typeIndex) ?: "" else ""
                        appDataList.add(AppData(id, name, packageName, time, type))
                    }
                }
                appDataList
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList() // Return empty list on error
        }
    }


    /**
     * Same shape as getAllMessageApps, matching types that start with MUSIC_AND_AUDIO.
     */
    fun getAllMusicApps(): List<AppData> {
        val appDataList = mutableListOf<AppData>()
        return try {
            readableDatabase.use { db ->
                val cursor = db.rawQuery(
                    "SELECT * FROM $ALL_APPS WHERE type LIKE 'MUSIC_AND_AUDIO%' GROUP BY packageName ORDER BY LOWER(name) ASC",
                    null
                )
                cursor.use { c ->
                    val idIndex = c.getColumnIndex("id")
                    val nameIndex = c.getColumnIndex("name")
                    val packageNameIndex = c.getColumnIndex("packageName")
                    val timeIndex = c.getColumnIndex("time")
                    val typeIndex = c.getColumnIndex("type")
                    while (c.moveToNext()) {
                        val id = if (idIndex != -1) c.getInt(idIndex) else 0
                        val name = if (nameIndex != -1) c.getString(nameIndex) ?: "" else ""
                        val packageName = if (packageNameIndex != -1) c.getString(packageNameIndex) ?: "" else ""
                        val time = if (timeIndex != -1) c.getLong(timeIndex) else 0L
                        val type = if (typeIndex != -1) c.getString(typeIndex) ?: "" else ""
                        appDataList.add(AppData(id, name, packageName, time, type))
                    }
                }
                appDataList
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList() // Return empty list on error
        }
    }

    /**
     * The count is kept as TEXT in row id 1; every failure path returns "0".
     */
    fun getUnreadCounter(): String {
        return try {
            readableDatabase?.use { db ->
                val columns = arrayOf("count")
                val selection = "id = ?"
                val selectionArgs = arrayOf("1")
                val cursor = db.query(UNREAD_COUNT, columns, selection, selectionArgs, null, null, null)

                cursor.use {
                    // Return count if exists
                    if (it.moveToFirst()) {
                        val countIndex = it.getColumnIndex("count")
                        if (countIndex != -1) it.getString(countIndex) ?: "0" else "0"
                    } else {
                        "0"
                    }
                }
            } ?: "0"
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }

    /**
     * Only updates row id 1 seeded in onCreate; it never inserts.
     */
    fun updateUnreadCounter(counter: String) {
        try {
            val values = ContentValues().apply {
                put("count", counter)
            }
            writableDatabase?.use { db ->
                db.update(
                    UNREAD_COUNT,
                    values,
                    "id = ?",
                    arrayOf("1")
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps one row per androidId: if one is stored, its row id is returned and nothing changes;
     * otherwise the new row id is returned, or -1 on failure.
     */
    fun addDeviceDetails(id: String, name: String, versionOs: String, iDate: String, exDate:  String): Long {
        return try {
            val existsId = checkDeviceExists(id)
            // If the deviceId exists, return the id of the existing entry
            if (existsId != -1L) {
                existsId // Return the id of the existing device
            } else {
                // Otherwise, proceed with adding the new device
                val values = ContentValues().apply {
                    put("androidId", id)
                    put("deviceName", name)
                    put("deviceOS", versionOs)
                    put("installDate", iDate)
                    put("expiryDate", exDate)
                }
                writableDatabase.use {
                    it.insert("LauncherDeviceData", null, values)
                }
            }
        } catch (e: Exception) {
            Log.e("DBHelper", "Error while add device Info.")
            -1L
        }
    }

    /**
     * Returns "" when the androidId is not stored or the query fails.
     */
    fun getDeviceExpiry(id: String): String {
        return try {
            writableDatabase?.use { db ->
                val query = "SELECT expiryDate FROM LauncherDeviceData WHERE androidId = ?"
                val cursor = db.rawQuery(query, arrayOf(id))
                // Returns the expiry date if found, otherwise an empty string
                cursor.use {
                    if (it.moveToFirst()) {
                        it.getString(it.getColumnIndexOrThrow("expiryDate")) ?: ""
                    } else {
                        ""
                    }
                }
            } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""// Returns an empty string in case of any exception
        }
    }

    private fun checkDeviceExists(id: String): Long {
        return try {
            writableDatabase?.use { db ->
                val query = "SELECT id FROM LauncherDeviceData WHERE androidId = ?"
                val cursor = db.rawQuery(query, arrayOf(id))
                cursor.use {
                    if (it.moveToFirst()) {
                        it.getLong(it.getColumnIndexOrThrow("id"))
                    } else {
                        -1L
                    }
                }
            } ?: -1L
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }

    /**
     * Records a start with an empty EndTime and Tree 0, so it adds nothing to getTodayTree or
     * getSumOfTrees.
     */
    fun addTreeHistoryApps(startTime: String, date: String) : Long {
        val values = ContentValues().apply {
            put("StartTime", startTime)
            put("EndTime", "")
            put("Date", date)
            put("Tree", 0)
        }
        return try {
            writableDatabase?.use {
                it.insert(TREES_HISTORY, null, values)
            } ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Tree 1 is the value the tree totals count.
     */
    fun addOneTree(startTime: String,endTime: String, date: String) : Long {
        val values = ContentValues().apply {
            put("StartTime", startTime)
            put("EndTime", endTime)
            put("Date", date)
            put("Tree", 1)
        }
        return try {
            writableDatabase?.use {
                it.insert(TREES_HISTORY, null, values)
            } ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Sums Tree for rows whose Date equals the argument exactly. addTreeHistoryApps rows carry 0
     * and addOneTree rows 1, so the sum counts addOneTree entries: rows with 0, 1, 1 give 2.
     */
    fun getTodayTree(date: String): Int {
        return try {
            writableDatabase?.use { db ->
                val cursor = db.query(
                    TREES_HISTORY,
                    arrayOf("Tree"),
                    "Date = ?",
                    arrayOf(date),
                    null,
                    null,
                    null
                )
                var totalTrees = 0
                cursor.use {
                    while (it.moveToNext()) {
                        val columnIndex = it.getColumnIndex("Tree")
                        if (columnIndex != -1) {
                            totalTrees += it.getInt(columnIndex)
                        }
                    }
                }
                totalTrees
            } ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Overwrites the single row id 1. time must be in a form LocalTime.parse accepts, or
     * getAppState reports 0 elapsed.
     */
    fun updateAppCheckState(name: String,
                            state: Boolean,
                            time: String,
                            date: String){
        val values = ContentValues().apply {
            put("name", name)
            put("AppState", if (state) 1 else 0)
            put("StartTime", time)
            put("StartDate", date)
        }
        try {
            writableDatabase?.use {
                it.update(APP_TREE_CHECK,values,"id = ?", arrayOf("1"))
            } ?: throw IllegalStateException("Writable database is null")
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Returns the saved state of row id 1 and the milliseconds since its StartTime, as computed by
     * getTimeDifference. A missing row or column gives (false, 0).
     */
    fun getAppState(): Pair<Boolean, Long> {
        return try {
            readableDatabase.use { db ->
                val columns = arrayOf("AppState", "StartTime")
                val selection = "id = ?"
                val selectionArgs = arrayOf("1")
                val cursor = db.query(APP_TREE_CHECK, columns, selection, selectionArgs, null, null, null)
                cursor.use {
                    if (it.moveToFirst()) {
                        val appStateIndex = it.getColumnIndex("AppState")
                        val startTimeIndex = it.getColumnIndex("StartTime")
                        if (appStateIndex != -1 && startTimeIndex != -1) {
                            val appState = it.getInt(appStateIndex) == 1
                            val startTime = it.getString(startTimeIndex) ?: ""
                            val timeDifference = getTimeDifference(startTime)
                            Pair(appState, timeDifference)
                        } else {
                            Pair(false, 0L)
                        }
                    } else {
                        Pair(false, 0L)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Pair(false, 0L)
        }
    }

    fun addKilledAndExtendApps(name: String, date: String, description: String): Long {
        val values = ContentValues().apply {
            put("name", name)
            put("Date", date)
            // The column is declared "Description"; SQLite matches column names without regard to
            // case, so this key writes to it.
            put("description", description)
        }
        return try {
            writableDatabase.use { db ->
                db.insert(TREE_EXTEND_KILLED, null, values)  // Inserts into the table and returns row ID
            }
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }

    /**
     * Newest entries first, by descending id; an empty list on error.
     */
    fun getEXAppsHistory(): List<EKAppsData> {
        val historyList = mutableListOf<EKAppsData>()
        return try {
            readableDatabase.use { db ->
                val cursor = db.query(
                    TREE_EXTEND_KILLED,
                    arrayOf("id", "name", "Date", "Description"),
                    null, // No selection criteria, fetch all rows
                    null, // No selection args
                    null, // No grouping
                    null, // No filter
                    "id DESC" // Order by id in descending order
                )

                cursor.use {
                    while (it.moveToNext()) {
                        val id = it.getInt(it.getColumnIndexOrThrow("id"))
                        val name = it.getString(it.getColumnIndexOrThrow("name"))
                        val date = it.getString(it.getColumnIndexOrThrow("Date"))
                        val description = it.getString(it.getColumnIndexOrThrow("Description"))

                        // Add to the list as EKAppsData
                        historyList.add(EKAppsData(id, name, date, description))
                    }
                }
            }
            historyList
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()  // Return an empty list in case of error
        }
    }

    /**
     * Returns -1 when the package is already in ALL_APPS or MUSIC_APPS, so a package listed as
     * music never enters ALL_APPS. insertOrThrow errors are not caught here and reach the caller.
     */
    fun addAppToAllApps(name: String, packageName: String, time: Long, type: String): Long {
        if (isAppAlreadyInDatabase(ALL_APPS, packageName) || isAppAlreadyInDatabase(MUSIC_APPS, packageName)) {
            // An existing app only gets its time refreshed; its stored name and type stay as they
            // are.
            updateAppTimeInAllTables(packageName, time)
            return -1
        }
        return writableDatabase?.use { db ->
            val values = ContentValues().apply {
                put("name", name)
                put("packageName", packageName)
                put("time", time)
                put("type", type)
            }
            db.insertOrThrow(ALL_APPS, null, values)
        } ?: -1
    }

    /**
     * Apps from tableName listed in neither ADDICTIVE_APPS nor ESSENTIAL_APPS. With NOT IN, one
     * NULL packageName in either subquery would make the filter fail for every row; the insert
     * methods here always pass a non-null packageName. tableName needs id, name, packageName and
     * time columns.
     */
    fun getOtherApps(tableName: String): List<AppData> {
        val appDatabaseList = mutableListOf<AppData>()
        try {
            readableDatabase.rawQuery(
                """
            SELECT id, name, packageName, time, type FROM $tableName WHERE 
                packageName NOT IN (
                    SELECT $ADDICTIVE_APPS.packageName FROM $ADDICTIVE_APPS 
                    UNION 
                    SELECT $ESSENTIAL_APPS.packageName FROM $ESSENTIAL_APPS
                )
             GROUP BY packageName ORDER BY LOWER(name) ASC
        """.trimIndent(), null
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    val packageName = cursor.getString(cursor.getColumnIndexOrThrow("packageName"))
                    val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    val time = cursor.getLong(cursor.getColumnIndexOrThrow("time"))
                    val typeIndex = cursor.getColumnIndex("type")
                    val type = if (typeIndex >= 0) cursor.getString(typeIndex) ?: "unknown" else "unknown"
                    appDatabaseList.add(
                        AppData(
                            id = id,
                            name = name,
                            packageName = packageName,
                            time = time,
                            type = type,
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("getOtherApps", "Error retrieving data", e)
        }
        return appDatabaseList
    }

    /**
     * A package in MUSIC_APPS is kept out of the essential list as well. Returns -1 when skipped
     * or when the insert fails, otherwise the new row id.
     */
    fun addAppToEssentialApps(name: String, packageName: String, time: Long, type: String): Long {
        if (isAppAlreadyInDatabase(ESSENTIAL_APPS, packageName) || isAppAlreadyInDatabase(MUSIC_APPS, packageName)) {
            return -1
        }
        try {
            return writableDatabase?.use { db ->
                val values = ContentValues().apply {
                    put("name", name)
                    put("packageName", packageName)
                    put("time", time)
                    put("type", type)
                }
                db.insert(ESSENTIAL_APPS, null, values)
            } ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }

    /**
     * Skips a package already in DISTURB_APPS, so rows added only through here stay one per
     * package.
     */
    fun addAppToDisturbApps(name: String, packageName: String, time: Long, type: String): Long {
        if (isAppAlreadyInDatabase(DISTURB_APPS, packageName)) {
            return -1
        }
        try {
            return writableDatabase?.use { db ->
                val values = ContentValues().apply {
                    put("name", name)
                    put("packageName", packageName)
                    put("time", time)
                    put("type", type)
                }
                db.insert(DISTURB_APPS, null, values)
            } ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }

    /**
     * No duplicate check, unlike the other add methods: each call adds a row. Readers that GROUP
     * BY packageName show it once, getAllAddictiveAppList returns every row, and
     * removeAppFromTable deletes all rows of the package together.
     */
    fun addAppToAddictiveApps(name: String, packageName: String, time: Long, type : String): Long {
        try {
            return writableDatabase?.use { db ->
                val values = ContentValues().apply {
                    put("name", name)
                    put("packageName", packageName)
                    put("time", time)
                    put("type", type)
                }
                db.insert(ADDICTIVE_APPS, null, values)
            } ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }
    }

    /**
     * Same contract as addAppToDefaultMessageApp, for the music default row.
     */
    fun addAppToDefaultMusicApp(name: String, packageName: String): Int {
        return try {
            writableDatabase?.use { db ->
                ContentValues().apply {
                    put("name", name)
                    put("packageName", packageName)
                }.let {
                    db.update(DEFAULT_MUSIC_APP, it, "id = 1", null)
                }
            } ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Same contract as getDefaultMessageApp, returning a MusicApp.
     */
    fun getDefaultMusicApp(tableName: String): MusicApp? {
        require(tableName.isNotBlank()) { "Table name cannot be null or empty" }
        val projection = arrayOf("name", "packageName")
        val sortOrder = "LOWER(name) ASC"
        val limit = "1"
        var musicApp: MusicApp? = null
        try {
            readableDatabase.use { db ->
                val cursor = db.query(
                    tableName,
                    projection,
                    null,
                    null,
                    null,
                    null,
                    sortOrder,
                    limit
                )
                cursor.use {
                    if (it.moveToFirst()) {
                        val nameIndex = it.getColumnIndexOrThrow("name")
                        val packageNameIndex = it.getColumnIndexOrThrow("packageName")
                        val name = it.getString(nameIndex)
                        val packageName = it.getString(packageNameIndex)
                        musicApp = MusicApp(name, packageName)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return musicApp
    }

    /**
     * Every app from tableName except packages listed in MUSIC_APPS, one row per package.
     * tableName must have time and type columns.
     */
    fun getAllAppsData(tableName: String): List<AppData> {
        val appDatabaseList = mutableListOf<AppData>()
        try {
            readableDatabase.use { db ->
                val cursor = db.rawQuery(
                    """
                SELECT id, name, packageName, time, type FROM  $tableName 
                WHERE packageName NOT IN (
                    SELECT packageName FROM LauncherMusicAppsList
                )
                GROUP BY packageName ORDER BY LOWER(name) ASC
                """,
                    null
                )
                cursor.use { c ->
                    while (c.moveToNext()) {
                        val idIndex = c.getColumnIndexOrThrow("id")
                        val id = c.getInt(idIndex)

                        val nameIndex = c.getColumnIndexOrThrow("name")
                        val name = c.getString(nameIndex)

                        val packageNameIndex = c.getColumnIndexOrThrow("packageName")
                        val packageName = c.getString(packageNameIndex)

                        val timeIndex = c.getColumnIndexOrThrow("time")
                        val time = c.getLong(timeIndex)

                        val typeIndex = c.getColumnIndexOrThrow("type")
                        // Rows added by updateOrAddApp have no type yet.
                        val type = c.getString(typeIndex) ?: ""

                        appDatabaseList.add(
                            AppData(
                                id = id,
                                name = name,
                                packageName = packageName,
                                time = time,
                                type = type
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        return appDatabaseList
    }

    /**
     * The type filter is the exact complement of getAllAddictiveAppsData: a type starting with one
     * of the listed prefixes, or equal to CUSTOM, goes there and any other goes here. LIKE ignores
     * ASCII case, so "custom" matches too. A NULL type passes neither test, so such rows, like
     * those inserted by updateOrAddApp, appear in neither list.
     */
    fun getAllExcludeConditionAppsData(tableName: String): List<AppData> {
        val appDatabaseList = mutableListOf<AppData>()
        try {
            readableDatabase.use { db ->
                val cursor = db.rawQuery(
                    """ SELECT id, name, packageName, time, type FROM  $tableName WHERE packageName NOT IN (SELECT packageName FROM LauncherMusicAppsList) 
                    AND (type NOT LIKE 'MEDIA_AND_VIDEO%' AND type NOT LIKE 'SOCIAL%' AND type NOT LIKE 'GAME%' AND type NOT LIKE 'ENTERTAINMENT%' AND type NOT LIKE 
                        'VIDEO_PLAYERS%'AND type NOT LIKE 'CUSTOM' ) GROUP BY packageName ORDER BY LOWER(name) ASC  """.trimIndent(),
                    null
                )
                cursor.use { c ->
                    while (c.moveToNext()) {
                        val id = c.getInt(c.getColumnIndexOrThrow("id"))
                        val name = c.getString(c.getColumnIndexOrThrow("name"))
                        val packageName = c.getString(c.getColumnIndexOrThrow("packageName"))
                        val time = c.getLong(c.getColumnIndexOrThrow("time"))
                        val type = c.getString(c.getColumnIndexOrThrow("type"))
                        appDatabaseList.add(AppData(id, name, packageName, time, type))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        return appDatabaseList
    }

    /**
     * Apps whose type starts with one of these prefixes or equals CUSTOM, minus anything in
     * MUSIC_APPS; see getAllExcludeConditionAppsData for the complementary list and NULL types.
     */
    fun getAllAddictiveAppsData(tableName: String): List<AppData> {
        val appDatabaseList = mutableListOf<AppData>()
        try {
            readableDatabase.use { db ->
                val cursor = db.rawQuery(
                    """ SELECT id, name, packageName, time, type FROM $tableName WHERE packageName NOT IN (SELECT packageName FROM LauncherMusicAppsList) AND 
                    (type LIKE 'MEDIA_AND_VIDEO%' OR 
                    type LIKE 'SOCIAL%' OR 
                    type LIKE 'GAME%' OR 
                    type LIKE 'ENTERTAINMENT%' OR 
                    type LIKE 'VIDEO_PLAYERS%' OR 
                    type LIKE 'CUSTOM') 
                    GROUP BY packageName ORDER BY LOWER(name) ASC"""
                        .trimIndent(),
                    null
                )
                cursor.use { c ->
                    while (c.moveToNext()) {
                        val id = c.getInt(c.getColumnIndexOrThrow("id"))
                        val name = c.getString(c.getColumnIndexOrThrow("name"))
                        val packageName = c.getString(c.getColumnIndexOrThrow("packageName"))
                        val time = c.getLong(c.getColumnIndexOrThrow("time"))
                        val type = c.getString(c.getColumnIndexOrThrow("type"))
                        appDatabaseList.add(AppData(id, name, packageName, time, type))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        return appDatabaseList
    }

    /**
     * Non-addictive types only, also dropping packages listed in ADDICTIVE_APPS or MUSIC_APPS.
     * After the cursor is read it deletes ESSENTIAL_APPS rows whose package is gone from ALL_APPS;
     * when tableName is ESSENTIAL_APPS, the returned list still holds the rows from before that
     * pruning.
     */
    fun getAppsExcludingAddictiveAndMusic(tableName: String): List<AppData> {
        val appDatabaseList = mutableListOf<AppData>()
        try {
            readableDatabase.use { db ->
                val cursor = db.rawQuery(
                    """
                SELECT id, name, packageName, time, type FROM $tableName WHERE packageName NOT IN (
                    SELECT packageName FROM $ADDICTIVE_APPS
                    UNION 
                    SELECT packageName FROM $MUSIC_APPS
                ) 
               AND (type NOT LIKE 'MEDIA_AND_VIDEO%' AND type NOT LIKE 'SOCIAL%' AND type NOT LIKE 'GAME%' AND type NOT LIKE 'ENTERTAINMENT%' AND type NOT LIKE 
                        'VIDEO_PLAYERS%'AND type NOT LIKE 'CUSTOM' )
               GROUP BY packageName ORDER BY LOWER(name) ASC
            """.trimIndent(),
                    null
                )
                cursor.use { c ->
                    Log.d("DBHelper", "getAppsExcludingAddictiveAndMusic: ")
                    while (c.moveToNext()) {
                        val id = c.getInt(c.getColumnIndexOrThrow("id"))
                        val name = c.getString(c.getColumnIndexOrThrow("name"))
                        val packageName = c.getString(c.getColumnIndexOrThrow("packageName"))
                        val time = c.getLong(c.getColumnIndexOrThrow("time"))
                        val type = c.getString(c.getColumnIndexOrThrow("type"))
                        appDatabaseList.add(AppData(id, name, packageName, time, type))
                    }
                }

                // Remove essential apps that are no longer listed in all apps
                db.execSQL("DELETE FROM $ESSENTIAL_APPS WHERE packageName NOT IN (SELECT packageName FROM $ALL_APPS)")

            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        return appDatabaseList
    }

    fun getAllDisturbAppsData(): List<AppData> {
        val appDatabaseList = mutableListOf<AppData>()
        try {
            readableDatabase.use { db ->
                val cursor = db.rawQuery(
                    "SELECT DISTINCT id, name, packageName, time, type FROM $DISTURB_APPS ORDER BY LOWER(name) ASC",
                    null
                )
                cursor.use { c ->
                    while (c.moveToNext()) {
                        val idIndex = c.getColumnIndexOrThrow("id")
                        val id = c.getInt(idIndex)
                        val nameIndex = c.getColumnIndexOrThrow("name")
                        val name = c.getString(nameIndex)
                        val packageNameIndex = c.getColumnIndexOrThrow("packageName")
                        val packageName = c.getString(packageNameIndex)
                        val timeIndex = c.getColumnIndexOrThrow("time")
                        val time = c.getLong(timeIndex)
                        val typeIndex = c.getColumnIndexOrThrow("type")
                        val type = c.getString(typeIndex)
                        appDatabaseList.add(AppData(id, name, packageName, time, type))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        return appDatabaseList
    }

    /**
     * Tables touched by updateAppTimeInAllTables. Only tables with a time column can go here; the
     * music, message and default-app tables have none, and an update naming a missing column
     * throws.
     */
    private val timeTables = arrayOf(ALL_APPS, ESSENTIAL_APPS, ADDICTIVE_APPS)

    /**
     * Sets time on every row of packageName in those tables and returns the total changed. Each
     * update commits on its own, so if a later table throws, earlier tables keep the new time
     * while 0 is returned.
     */
    fun updateAppTimeInAllTables(packageName: String, newTime: Long): Int {
        var totalRowsAffected = 0
        try {
            writableDatabase?.use { db ->
                val values = ContentValues().apply {
                    put("time", newTime)
                }
                for (tableName in timeTables) {
                    val rowsAffected = db.update(
                        tableName,
                        values,
                        "packageName = ?",
                        arrayOf(packageName)
                    )
                    totalRowsAffected += rowsAffected
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
        return totalRowsAffected
    }

    /**
     * Returns milliseconds from the stored time of day to now, both read as LocalTime with no date
     * attached. StartTime must parse as an ISO local time such as "10:00" or "10:00:30"; an empty
     * or unparsable value gives 0. Example: start 10:00, now 10:25 gives 1,500,000. Across
     * midnight a day is added: start 23:50, now 00:10 gives 1,200,000.
     */
    private fun getTimeDifference(startTime: String): Long {
        var timeDifference = 0L
        try {
            if (startTime.isNotEmpty()) {
                val endTime = LocalTime.now()
                val start = LocalTime.parse(startTime)
                timeDifference = Duration.between(start, endTime).toMillis()
                if (timeDifference < 0) timeDifference += Duration.ofDays(1).toMillis()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return timeDifference
    }

    /**
     * Also returns false when the query fails, for example on an unknown table, so callers then go
     * on to insert.
     */
    fun isAppAlreadyInDatabase(tableName: String, packageName: String): Boolean {
        var isAlreadyInDB = false
        try {
            readableDatabase.use { db ->
                val query = "SELECT count(*) FROM $tableName WHERE packageName = ?"
                db.rawQuery(query, arrayOf(packageName)).use { cursor ->
                    cursor.moveToFirst()
                    val count = cursor.getInt(0)
                    isAlreadyInDB = count > 0
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isAlreadyInDB
    }

    /**
     * Deletes every row of the package and returns how many; 0 when none matched or on error.
     */
    fun removeAppFromTable(packageName: String, tableName: String): Int {
        return try {
            writableDatabase?.use { db ->
                // Delete the row where packageName matches
                db.delete(tableName, "packageName = ?", arrayOf(packageName))
            } ?: 0 // Return 0 if database is null
        } catch (e: Exception) {
            e.printStackTrace()
            0 // Return 0 in case of an exception
        }
    }

    fun deleteAllDataInTable(tableName: String): Int {
        return try {
            // Open the writable database
            writableDatabase.use { db ->
                // Delete all rows from the table and return how many
                db.delete(tableName, null, null)
            }
        } catch (e: Exception) {
            // Handle any exceptions and return 0 as a fallback
            e.printStackTrace()
            0
        }
    }

    /**
     * Updates only row id 1, the first device row, and overwrites its androidId along with
     * expiryDate. Returns rows changed: 1, or 0 when that row is absent or on error.
     */
    fun updateExpiryTime(expiryDate: String, androidId: String): Int {
        return try {
            writableDatabase.use { db ->
                // Prepare the values to be updated
                val values = ContentValues().apply {
                    put("expiryDate", expiryDate)  // New expiryDate value
                    put("androidId", androidId)
                }
                // Execute the update query to modify the expiryDate where id = 1
                db.update(
                    "LauncherDeviceData",   // Table name
                    values,                     // New values for the columns
                    "id = 1",                   // WHERE clause (id = 1)
                    null                        // Arguments for the WHERE clause (none in this case)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0 // Return 0 in case of an error (no rows were updated)
        }
    }

    /**
     * Returns the new row id, -1 when insert fails without throwing, and 0 when an exception is
     * thrown.
     */
    fun addUsage(usage: String, date: String): Long {
        val values = ContentValues().apply {
            put("usage", usage)
            put("date", date)
        }
        return try {
            writableDatabase.use {
                it.insert(USAGE, null, values)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Returns usage values dated from six days ago through today, seven calendar days inclusive.
     * Dates compare as text, so stored dates must use the same zero-padded yyyy-MM-dd form, where
     * text order equals date order. No ORDER BY, so row order is not fixed.
     */
    fun getAllUsages(): List<String> {
        val usageList = mutableListOf<String>()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val today = dateFormat.format(calendar.time)
        calendar.add(Calendar.DATE, -6)
        val sevenDaysAgo = dateFormat.format(calendar.time)
        try {
            readableDatabase.use { db ->
                val query = db.query(
                    USAGE,
                    arrayOf("usage"),
                    "date BETWEEN ? AND ?",
                    arrayOf(sevenDaysAgo, today),
                    null,
                    null,
                    null
                )
                query.use {
                    while (it.moveToNext()) {
                        val usageIndex = it.getColumnIndexOrThrow("usage")
                        val usage = it.getString(usageIndex)
                        usageList.add(usage)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        return usageList
    }

    /**
     * Keeps the first row met for each package. Without ORDER BY the row order is not fixed, so
     * which duplicate wins is not fixed either. A NULL type becomes "".
     */
    fun getAllOtherApps(tableName: String): List<AppData> {
        val packageNameSet = mutableSetOf<String>()
        val appDatabaseList = mutableListOf<AppData>()
        try {
            readableDatabase.use { db ->
                db.rawQuery("SELECT id, name, packageName, time, type FROM $tableName",null).use { cursor ->
                    while (cursor.moveToNext()) {
                        val packageName = cursor.getString(cursor.getColumnIndexOrThrow("packageName"))
                        if (packageNameSet.contains(packageName)) {
                            continue
                        }
                        val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                        val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                        val time = cursor.getLong(cursor.getColumnIndexOrThrow("time"))
                        val type = cursor.getString(cursor.getColumnIndexOrThrow("type")) ?: ""
                        appDatabaseList.add(AppData(id = id, name = name, packageName = packageName, time = time, type = type))
                        packageNameSet.add(packageName)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        return appDatabaseList
    }

    fun getAllAddictiveAppList(): List<AppData> {
        val appDatabaseList = mutableListOf<AppData>()
        try {
            readableDatabase?.use { db ->
                val query = "SELECT * FROM LauncherAddictiveAppsList"
                db.rawQuery(query, null)?.use { cursor ->
                    val idIndex = cursor.getColumnIndex("id")
                    val nameIndex = cursor.getColumnIndex("name")
                    val packageNameIndex = cursor.getColumnIndex("packageName")
                    val timeIndex = cursor.getColumnIndex("time")
                    val typeIndex = cursor.getColumnIndex("type")
                    while (cursor.moveToNext()) {
                        val id = if (idIndex != -1) cursor.getInt(idIndex) else -1
                        val name = if (nameIndex != -1) cursor.getString(nameIndex) else ""
                        val packageName = if (packageNameIndex != -1) cursor.getString(packageNameIndex) else ""
                        val time = if (timeIndex != -1) cursor.getLong(timeIndex) else -1L
                        val type = if (typeIndex != -1) cursor.getString(typeIndex) else ""
                        appDatabaseList.add(AppData(id, name, packageName, time, type))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
        return appDatabaseList
    }

    /**
     * Returns the number of rows updated when the package exists, otherwise the new row id; both
     * are positive, so the sign alone does not tell them apart. The insert sets only name and
     * packageName, leaving time and type NULL.
     */
    fun updateOrAddApp(name: String, packageName: String): Long {
        return try {
            writableDatabase?.use { db ->
                val appData = ContentValues().apply {
                    put("name", name)
                    put("packageName", packageName)
                }
                val rowsUpdated = db.update(
                    ALL_APPS,
                    appData,
                    "packageName = ?",
                    arrayOf(packageName)
                )
                if (rowsUpdated > 0) {
                    rowsUpdated.toLong()
                } else {
                    db.insert(ALL_APPS, null, appData)
                }
            } ?: -1L
        } catch (e: Exception) {
            Log.e("DatabaseError", "Error updating or adding app: ${e.message}")
            -1L
        }
    }

    /**
     * SUM over no rows is NULL, which getInt reads as 0, so an empty history gives 0.
     */
    fun getSumOfTrees(): Int {
        var sumOfTrees = 0
        try {
            readableDatabase.use { db ->
                val query = "SELECT SUM(Tree) as total FROM $TREES_HISTORY"
                val cursor = db.rawQuery(query, null)
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow("total")
                    sumOfTrees = cursor.getInt(columnIndex)
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Log.e("DatabaseError", "Error fetching sum of trees: ${e.message}")
        }
        return sumOfTrees
    }

    /**
     * Skips packages already present and returns -1; insertOrThrow errors are not caught here.
     */
    fun addAppToTotalApps(name: String, packageName: String): Long {
        if (isAppAlreadyInDatabase(TOTAL_APPS, packageName)) {
            return -1
        }
        return writableDatabase?.use { db ->
            val values = ContentValues().apply {
                put("name", name)
                put("packageName", packageName)
            }
            db.insertOrThrow(TOTAL_APPS, null, values)
        } ?: -1
    }

    /**
     * No try here, so database errors reach the caller. No ORDER BY, so order is not fixed.
     */
    fun getTotalApps(): List<SendCategories> {
        val appsList = ArrayList<SendCategories>()
        readableDatabase?.use { db ->
            val cursor = db.query(
                TOTAL_APPS,
                arrayOf("name", "packageName"),
                null, null,
                null, null,
                null
            )
            cursor?.use { c ->
                while (c.moveToNext()) {
                    val name = c.getString(c.getColumnIndexOrThrow("name"))
                    val packageName = c.getString(c.getColumnIndexOrThrow("packageName"))
                    appsList.add(SendCategories(appName = name, packageName = packageName))
                }
            }

        }
        return appsList
    }
}
