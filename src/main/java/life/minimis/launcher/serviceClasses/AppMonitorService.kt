/*
 * From the moment the service is created, every 5000 ms on the main thread it sums how long the
 * packages from DBHelper.getAllAddictiveAppList have been in the foreground, and once that reaches
 * 15 minutes it starts Interruption1 and stops itself. onCreate captures the start time and the
 * package set and stores "tree" as false, which MainActivity.onResume later sets back to true.
 * onDestroy removes the pending check so no run outlives the service.
 */
package life.minimis.launcher.serviceClasses

import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.interruptionScreens.Interruption1

class AppMonitorService : Service() {

    companion object {
        const val TAG = "AppMonitorService"
        const val CHECK_INTERVAL = 5000L
        /**
         * 15 * 60 * 1000 = 900000 ms of combined foreground use.
         */
        const val ALLOWED_TIME = 15 * 60 * 1000L

        /**
         * Foreground milliseconds between startTime and endTime, summed per package, counted from
         * resume/pause events; a package still resumed at endTime counts up to endTime. A null
         * packages set counts every package.
         */
        @Suppress("DEPRECATION")
        fun getForegroundTime(
            context: Context,
            startTime: Long,
            endTime: Long,
            packages: Set<String>? = null
        ): Long {
            val usageStatsManager =
                context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val events = usageStatsManager.queryEvents(startTime, endTime) ?: return 0L
            // Maps each package to the timestamp of a foreground event not yet matched by a
            // background event.
            val resumedSince = mutableMapOf<String, Long>()
            val event = UsageEvents.Event()
            var total = 0L
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                val packageName = event.packageName ?: continue
                if (packages != null && packageName !in packages) continue
                when (event.eventType) {
                    UsageEvents.Event.MOVE_TO_FOREGROUND ->
                        resumedSince.putIfAbsent(packageName, event.timeStamp)
                    UsageEvents.Event.MOVE_TO_BACKGROUND ->
                        resumedSince.remove(packageName)?.let { total += event.timeStamp - it }
                }
            }
            resumedSince.values.forEach { total += endTime - it }
            return total
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val dbHelper by lazy { DBHelper(this) }
    private var startTime = 0L
    private var startElapsed = 0L
    private var addictivePackages: Set<String> = emptySet()

    private val checkUsage = object : Runnable {
        override fun run() {
            // Deriving now from elapsedRealtime keeps the window advancing by real elapsed time
            // even if the wall clock changes after onCreate.
            val now = startTime + SystemClock.elapsedRealtime() - startElapsed
            // An empty package set matches nothing, so timeUsed stays 0 and the check keeps
            // rescheduling without interrupting.
            val timeUsed = getForegroundTime(this@AppMonitorService, startTime, now, addictivePackages)
            if (timeUsed >= ALLOWED_TIME) {
                val intent = Intent(this@AppMonitorService, Interruption1::class.java)
                // A Service has no task of its own, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                stopSelf()
            } else {
                handler.postDelayed(this, CHECK_INTERVAL)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        startTime = System.currentTimeMillis()
        startElapsed = SystemClock.elapsedRealtime()
        addictivePackages = dbHelper.getAllAddictiveAppList().map { it.packageName }.toSet()
        dbHelper.updateAppCheckState(
            "tree", false, LocalTime.now().toString(),
            LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
        )
        handler.postDelayed(checkUsage, CHECK_INTERVAL)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With START_NOT_STICKY, a service killed by the system is not recreated, so monitoring
        // ends until something starts it again.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        handler.removeCallbacks(checkUsage)
        super.onDestroy()
    }
}
