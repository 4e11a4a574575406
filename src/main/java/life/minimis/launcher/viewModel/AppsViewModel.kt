/*
 * Loads lists of app records from a local database into one LiveData and keeps that database in
 * step with the apps the package manager reports as launchable. Each fetch method queries on the
 * IO dispatcher and posts to the same LiveData, so whichever fetch finishes last decides what
 * observers see. getAllAppsDataApp derives a filtered, sorted view from that data. getSystemApps
 * compares launchable packages with the total-apps table, inserts new ones, asks the backend for
 * their categories and deletes packages that are gone, calling its callback after either change. A
 * separate call reads a payment flag from the backend into a shared constant.
 */
package life.minimis.launcher.viewModel

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import life.minimis.launcher.MainActivity
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.common.CommonFunction
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.dataClasses.SendCategories
import life.minimis.launcher.utils.Constants

class AppsViewModel(application: Application) : AndroidViewModel(application) {
    private val dbHelper = DBHelper(application.applicationContext)
    /**
     * Every fetch method writes this one backing field, and allAppsData exposes it read-only.
     */
    private val mutableAllAppsData = MutableLiveData<List<DBHelper.AppData>>()
    val allAppsData: LiveData<List<DBHelper.AppData>> get() = mutableAllAppsData
    /**
     * Holds the latest getSystemApps job so that stopAndRestartGetSystemApps can cancel it before
     * starting another.
     */
    var currentJob: Job? = null

    private val packageManager: PackageManager = application.packageManager
    private val backendApis: BackendApis by lazy { BackendApis() }
    /**
     * Assigned at the start of each checkPaymentFlag call, which is the only place it is read.
     */
    private lateinit var common: CommonFunction

    private var debounceJob: Job? = null
    private var isFetchingData: Boolean = false
    /**
     * True while no payment request is running, so a second call made during a request does
     * nothing. It is reset on success, on failure and when the device ID is empty.
     */
    private var isAPICall: Boolean = true

    fun checkPaymentFlag() {
        common = CommonFunction(getApplication<Application>().applicationContext)
        if (isAPICall) {
            isAPICall = false
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    if (common.deviceID.isNotEmpty()) {
                        val users = backendApis.getPaymentFlag(common.deviceID)
                        withContext(Dispatchers.Main) {
                            // An empty result keeps whatever Constants.paymentFlag already held.
                            if (users.isNotEmpty()) {
                                Constants.paymentFlag = users
                                Log.d(
                                    "AppsViewmodelPayment",
                                    "user is not empty and Value is --> " + Constants.paymentFlag
                                )
                            } else {
                                Log.d(
                                    "AppsViewmodelPayment",
                                    "user is empty and Value is --> " + Constants.paymentFlag
                                )
                            }
                        }
                    }
                    isAPICall = true
                } catch (e: Exception) {
                    isAPICall = true
                    Log.e("AppsViewmodelPayment", "can't get payment check value --> " + e.message)
                }
            }
        }
    }

    /**
     * Returns a new derived LiveData on each call. It recomputes whenever the shared list changes,
     * dropping excluded packages and sorting case-insensitively, so "zoom" and "Alarm" come out as
     * Alarm, zoom.
     */
    fun getAllAppsDataApp(excludedPackageNames: List<String>): LiveData<List<DBHelper.AppData>> {
        return mutableAllAppsData.map { list ->
            list.filter { it.packageName !in excludedPackageNames }
                .sortedBy { it.name.lowercase() }
        }
    }

    fun fetchAppsList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val appDetails = dbHelper.getAppsExcludingAddictiveAndMusic(DBHelper.ESSENTIAL_APPS)
                withContext(Dispatchers.Main) {
                    // Both branches post a list, so observers receive a value even when the table
                    // is empty.
                    if (appDetails.isNotEmpty()) {
                        mutableAllAppsData.postValue(appDetails)
                    } else {
                        mutableAllAppsData.postValue(emptyList())
                    }
                }
            } catch (e: Exception) {
                // On failure nothing is posted, and observers keep the previous list.
                Log.e("FetchEssentialApps in View Model", "Error to get apps in Essential apps")
            }
        }
    }

    fun fetchAddictiveAppsList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val appDetails = dbHelper.getAllAppsData(DBHelper.ADDICTIVE_APPS)
                withContext(Dispatchers.Main) {
                    if (appDetails.isNotEmpty()) {
                        mutableAllAppsData.postValue(appDetails)
                    } else {
                        mutableAllAppsData.postValue(emptyList())
                    }
                }
            } catch (e: Exception) {
                Log.e("FetchAddictiveApps in View Model", "Error to get apps in addictive")
            }
        }
    }

    // Debounce
    private val _isDataFullyFetched = MutableLiveData<Boolean>()
    /**
     * Debounces calls. Each call cancels the previous job, and only a job that is not cancelled
     * during its 400 ms delay reaches the query. For calls at 0, 100 and 300 ms, only the third
     * queries, at about 700 ms.
     */
    fun fetchOtherAppsList() {
        Log.d("MainActivity", "fetchOtherAppsList: ")
        val previousJob = debounceJob
        previousJob?.cancel()
        debounceJob = viewModelScope.launch(Dispatchers.IO) {
            // The cancelled fetch is waited for, so its finally has cleared isFetchingData and
            // this call does not return on the flag it held. The wait cannot be cut short by a
            // later call, which then waits on this one, so every earlier fetch has ended.
            withContext(NonCancellable) { previousJob?.join() }
            if (isFetchingData) return@launch
            isFetchingData = true
            try {
                delay(400)
                val appDetails = dbHelper.getOtherApps(DBHelper.ALL_APPS)
                // Names that collide are given package-based suffixes before posting.
                // updateAppNames changes the AppData objects in place.
                val resultList =
                    if (appDetails.isNotEmpty()) updateAppNames(appDetails) else emptyList()
                Log.d("MainActivity", "fetchOtherAppsList: 1 $resultList")
                withContext(Dispatchers.Main) {
                    mutableAllAppsData.postValue(resultList)
                    // Set with value rather than postValue because this block already runs on the
                    // main thread. It is true only when at least one app was found.
                    _isDataFullyFetched.value = resultList.isNotEmpty()
                }
            } catch (e: Exception) {
                Log.e("MainActivity", "Fetch other apps List : Error", e)
            } finally {
                // Runs on success, on error and on cancellation, so a later call is never blocked
                // by a stale flag.
                isFetchingData = false
            }
        }
    }

    /**
     * onComplete runs on a background thread. It may run twice (after categories are stored and
     * after removals) or not at all when nothing changed. The category callback comes from a
     * separate coroutine, so the two calls can arrive in either order.
     */
    fun getSystemApps(onComplete: () -> Unit) {
        Log.d("SystemApps", "Fetching system apps...")
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val appsList = mutableListOf<SendCategories>()
                // This snapshot is taken before any inserts and is the baseline for both the new
                // and the removed comparisons.
                val totalApps = dbHelper.getTotalApps()
                val totalPackageNames = totalApps.map { it.packageName }.toSet()

                val mainIntent = Intent(Intent.ACTION_MAIN, null).apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                }
                val launcherPackage = getApplication<Application>().packageName
                // Lists every launcher activity. A package with several such activities adds
                // several entries, and the IfNotExists helpers keep those duplicates out of the
                // tables.
                val systemApps = packageManager.queryIntentActivities(mainIntent, 0)

                systemApps.forEach { resolveInfo ->
                    resolveInfo.activityInfo?.let { activityInfo ->
                        val packageName = activityInfo.applicationInfo.packageName
                        // The app's own package is never collected. If it is in the total table,
                        // it therefore lands in removedApps below.
                        if (packageName != launcherPackage) {
                            val appName = activityInfo.loadLabel(packageManager).toString()
                            appsList.add(SendCategories(appName, packageName))
                        }
                    }
                }

                // Add new apps to DB
                val newApps = appsList.filter { it.packageName !in totalPackageNames }
                if (newApps.isNotEmpty()) {
                    newApps.forEach {
                        dbHelper.addAppToAllAppsIfNotExists(it.appName, it.packageName)
                        dbHelper.addAppToTotalAppsIfNotExists(it.appName, it.packageName)
                    }
                    // Categorisation runs in its own coroutine. Nothing waits for it, and
                    // cancelling currentJob does not stop it.
                    updateAppsCategory(newApps.toMutableList(), onComplete)
                }

                // Remove uninstalled apps
                val installedPackages = appsList.map { it.packageName }.toSet()
                // A package counts as removed when it is in the total table but has no launcher
                // activity, even if it is still installed.
                val removedApps = totalPackageNames.filter { it !in installedPackages }
                if (removedApps.isNotEmpty()) {
                    Log.d("SystemApps", "Removed apps: $removedApps")
                    removedApps.forEach { removeAppFromAllTables(it) }
                    onComplete()
                }
            } catch (e: Throwable) {
                // Catching Throwable also catches the CancellationException thrown when
                // stopAndRestartGetSystemApps cancels this job, so that case is only logged.
                Log.e("SystemApps", "Error fetching apps: ${e.message}", e)
            }

        }
    }

    /**
     * Check-then-insert keeps ALL_APPS free of duplicate package rows when newApps lists a package
     * more than once.
     */
    private fun DBHelper.addAppToAllAppsIfNotExists(appName: String, packageName: String) {
        if (!isAppAlreadyInDatabase(DBHelper.ALL_APPS, packageName)) {
            addAppToAllApps(appName, packageName, 0L, "")
        }
    }

    private fun DBHelper.addAppToTotalAppsIfNotExists(appName: String, packageName: String) {
        if (!isAppAlreadyInDatabase(DBHelper.TOTAL_APPS, packageName)) {
            addAppToTotalApps(appName, packageName)
        }
    }

    /**
     * Locks on the ViewModel, so removals from overlapping sync jobs run one package at a time. A
     * failure on one table is logged, and the remaining tables are still tried.
     */
    @Synchronized
    private fun removeAppFromAllTables(packageName: String) {
        val tables = listOf(
            DBHelper.TOTAL_APPS, DBHelper.ALL_APPS, DBHelper.ESSENTIAL_APPS,
            DBHelper.ADDICTIVE_APPS, DBHelper.DEFAULT_MUSIC_APP, DBHelper.MUSIC_APPS
        )
        tables.forEach { table ->
            try {
                dbHelper.removeAppFromTable(packageName, table)
                Log.d("SystemApps", "Removed $packageName from $table")
            } catch (e: Exception) {
                Log.e("SystemApps", "Failed to remove $packageName from $table: ${e.message}")
            }
        }
    }

    /**
     * Works only when the internet is available. A null categoryId is stored as an empty string.
     * The music and save flags and onComplete are triggered only when the backend returns at least
     * one category.
     */
    private fun updateAppsCategory(appsLists: MutableList<SendCategories>, onComplete: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val applicationContext = getApplication<Application>().applicationContext
                if (MainActivity.isInternetAvailable(applicationContext)) {
                    val appsCategory = backendApis.getAllAppCategory(appsLists)
                    if (appsCategory.isNotEmpty()) {
                        Constants.isMusic = true
                        Constants.isSave = true
                        appsCategory.forEach {
                            dbHelper.updateAppTypesInAllTables(it.packageName, it.categoryId ?: "")
                        }
                        onComplete()
                    }
                }
            } catch (e: Throwable) {
                Log.e("AppsViewModel", "updateAppsCategory error occurred \n $e")
            }

        }
    }

    /**
     * Maps "call" and "camera" to intents and returns the package of the default handler. An
     * unknown action, or no handler, logs and gives null.
     */
    private fun getPackageForAction(action: String): String? {
        val intent = when (action) {
            "call" -> Intent(Intent.ACTION_VIEW)
                .apply { type = "vnd.android.cursor.dir/calls" }

            "camera" -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            else -> null
        }

        val resolveInfo = intent?.let {
            packageManager.resolveActivity(
                it,
                PackageManager.MATCH_DEFAULT_ONLY
            )
        }
        return resolveInfo?.activityInfo?.applicationInfo?.packageName
            ?: run {
                Log.e("AppsViewModel", "No package found for action: $action")
                null
            }
    }

    /**
     * Marks apps whose names match once spaces and case are ignored. For "Notes" in com.foo.notes
     * and "notes" in org.bar.notes, both names normalise to "notes" and become "Notes (Foo)" and
     * "notes (Org)". If an error occurs, the list is returned with whatever renames were already
     * made.
     */
    fun updateAppNames(appsData: List<DBHelper.AppData>): List<DBHelper.AppData> {
        try {
            // Group apps by their lowercase name without spaces
            val appsByNormalizedName = appsData.groupBy { it.name.replace(" ", "").lowercase() }

            // Update names for duplicates
            for (app in appsData) {
                // The lookup cannot miss, because the key is built exactly as in groupBy. A group
                // of one leaves the name unchanged.
                val sameNameApps = appsByNormalizedName[app.name.replace(" ", "").lowercase()] ?: emptyList()
                val uniqueString = extractUniqueStringFromPackageName(app.packageName)
                app.name =
                    if (sameNameApps.size > 1) "${app.name} ($uniqueString)" else app.name  // Modify AppData directly
            }
        } catch (e: Exception) {
            println("Error in updateAppNames: ${e.message}")
        }
        return appsData // Return modified list
    }


    /**
     * Takes the first dot-separated segment that is not in commonNames and upper-cases its first
     * letter. When every segment is common, as in com.android.app, the result is an empty string.
     */
    private fun extractUniqueStringFromPackageName(packageName: String): String {
        return try {
            val commonNames = setOf("com", "app", "authenticator", "android")

            // Extract non-common part of package name
            packageName.split('.')
                .firstOrNull { it.lowercase() !in commonNames }
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
                ?: ""
        } catch (e: Exception) {
            println("Error in extractUniqueStringFromPackageName: ${e.message}")
            ""
        }
    }

    /**
     * Restarts the sync with an empty callback, so no caller is notified when this run changes the
     * data.
     */
    fun stopAndRestartGetSystemApps() {
        currentJob?.cancel()  // Cancel the current job
        currentJob = null     // Reset job reference
        getSystemApps() {

        }
    }

}
