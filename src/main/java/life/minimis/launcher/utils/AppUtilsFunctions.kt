/*
 * Collects package names to exclude, in a fixed order: default message app and default music app
 * from DBHelper, then the camera and call values from two preference files. Each null or blank
 * value is skipped and logged. If any lookup throws, the result holds only what was added before
 * the throw. getExcludedPackageNames routes its checks through addPackageName and catches any
 * Throwable. getExcludedPackageNames1 repeats the checks inline and catches only Exception, so
 * Errors escape it.
 */
package life.minimis.launcher.utils

import android.content.SharedPreferences
import android.util.Log
import life.minimis.launcher.dataBase.DBHelper

object AppUtilsFunctions {

    private const val TAG = "AppUtils"

    fun getExcludedPackageNames(
        dbHelper: DBHelper,
        prefCamera: SharedPreferences,
        prefCall: SharedPreferences
    ): List<String> {
        // Duplicates are not removed, so the same package can appear twice.
        val excludedPackages = mutableListOf<String>()

        // A throw in one lookup skips all the later ones.
        try {
            // Default Message App
            addPackageName(
                excludedPackages,
                dbHelper.getDefaultMessageApp(DBHelper.DEFAULT_MESSAGE_APP)?.packageName,
                "Default message app"
            )

            // Default Music App
            addPackageName(
                excludedPackages,
                dbHelper.getDefaultMusicApp(DBHelper.DEFAULT_MUSIC_APP)?.packageName,
                "Default music app"
            )

            // Camera
            addPackageName(excludedPackages, prefCamera.getString("firstTimeCamera", "Camera"), "Camera preference")

            // Call App
            addPackageName(excludedPackages, prefCall.getString("firstTimeCall", "Call"), "Call preference")

        } catch (t: Throwable) {
            Log.e(TAG, "Error retrieving excluded package names", t)
        }

        return excludedPackages
    }

    /**
     * The pkg is appended only when it is non-null and holds a non-whitespace character. Otherwise
     * a warning naming the label is logged.
     */
    private fun addPackageName(list: MutableList<String>, pkg: String?, label: String) {
        if (!pkg.isNullOrBlank()) {
            list.add(pkg)
        } else {
            Log.w(TAG, "$label is null or blank")
        }
    }


    fun getExcludedPackageNames1(
        dbHelper: DBHelper,
        prefCamera: SharedPreferences,
        prefCall: SharedPreferences
    ): List<String> {
        val excludedPackages = mutableListOf<String>()

        try {
            // Add null checks and log if values are null
            val messageApp = dbHelper.getDefaultMessageApp(DBHelper.DEFAULT_MESSAGE_APP)
            if (messageApp != null && messageApp.packageName.isNotBlank()) {
                excludedPackages.add(messageApp.packageName)
            } else {
                Log.w(TAG, "Default message app is null or empty")
            }

            val musicApp = dbHelper.getDefaultMusicApp(DBHelper.DEFAULT_MUSIC_APP)
            if (musicApp != null && musicApp.packageName.isNotBlank()) {
                excludedPackages.add(musicApp.packageName)
            } else {
                Log.w(TAG, "Default music app is null or empty")
            }

            // A missing key returns the literal "Camera", which is added as an entry. Only a
            // stored blank or null value is skipped.
            val cameraPref = prefCamera.getString("firstTimeCamera", "Camera")
            if (!cameraPref.isNullOrBlank()) {
                excludedPackages.add(cameraPref)
            } else {
                Log.w(TAG, "Camera key is null or blank")
            }

            // As with the camera, a missing key adds the literal "Call".
            val callPref = prefCall.getString("firstTimeCall", "Call")
            if (!callPref.isNullOrBlank()) {
                excludedPackages.add(callPref)
            } else {
                Log.w(TAG, "Call key is null or blank")
            }

        } catch (e: Exception) {
            // Unlike the first function, an Error such as OutOfMemoryError is not caught here and
            // reaches the caller.
            Log.e(TAG, "Error retrieving excluded package names", e)
        }

        return excludedPackages
    }

}
