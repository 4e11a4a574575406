/*
 * Schedules two periodic background workers and runs a polling loop that refreshes the launcher's
 * battery, date and time views every 1.5 seconds. observeBatteryPercentage starts a coroutine in
 * viewModelScope that collects a flow looping while batteryJob is non-null, and stopObservingData
 * cancels and clears that job. Each emission calls updateDateTime, updateBatteryUI and
 * getTimeFormat in turn, and each of these skips its work when the binding's root view is not
 * attached to a window. executeWorker reads the unique-work status once through a one-shot
 * LiveData observer before enqueuing.
 */
package life.minimis.launcher.viewModel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.BatteryManager
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import life.minimis.launcher.databinding.ActivityMainBinding
import life.minimis.launcher.settings.LauncherSettings
import life.minimis.launcher.workManager.TreeWorker
import life.minimis.launcher.workManager.UsageWorker

class MainActivityVM(application: Application) : AndroidViewModel(application) {

    /**
     * Serves as both the coroutine handle and the loop flag: batteryPercentageFlow keeps polling
     * only while this is non-null.
     */
    private var batteryJob: Job? = null

    //Date and Time formatters
    private val dayMonthFormatter = DateTimeFormatter.ofPattern("EEE MMM")
    /**
     * Day of month without zero padding, so the 5th shows as "5", not "05".
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("d")
    /**
     * Produces only the AM/PM marker, which is shown beside the 12-hour time.
     */
    private val amPmFormatter = DateTimeFormatter.ofPattern("a")


    //observe a LiveData a single time, then remove the observer
    private fun <T> LiveData<T>.observeOnce(observer: (T) -> Unit) {
        // observeForever has no lifecycle owner, so the observer stays registered until it is
        // removed, and LiveData requires it to be added on the main thread. Removing it inside
        // onChanged means only the first delivered value is handled.
        observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                observer(value)
                removeObserver(this)
            }
        })
    }


    //start tree worker
    fun startTreeWorker(context: Context) {
        // A 6-hour period with an equal initial delay, so the first run comes about 6 hours after
        // enqueuing, not at once.
        executeWorker(
            context = context,
            workerName = "TreeWorker",
            workerClass = TreeWorker::class.java,
            repeatInterval = 6L,
            timeUnit = TimeUnit.HOURS,
            initialDelay = 6L
        )
    }

    //start usage worker
    fun startUsageWorker(context: Context) {
        // A 23-hour period with an equal initial delay, so the first run comes about a day after
        // enqueuing.
        executeWorker(
            context = context,
            workerName = "UsageWorker",
            workerClass = UsageWorker::class.java,
            repeatInterval = 23L,
            timeUnit = TimeUnit.HOURS,
            initialDelay = 23L
        )
    }

    private fun executeWorker(
        context: Context,
        workerName: String,
        workerClass: Class<out ListenableWorker>,
        repeatInterval: Long,
        timeUnit: TimeUnit,
        initialDelay: Long = 0L
    ) {
        // The try covers only getting WorkManager and registering the observer; the callback runs
        // later, outside this try block.
        try {
            val workManager = WorkManager.getInstance(context)

            // Check if the worker is already running
            val workStatus = workManager.getWorkInfosForUniqueWorkLiveData(workerName)

            // Enqueues only when no work exists under this name or every entry has finished. KEEP
            // below also leaves any unfinished work with that name in place, so repeated calls
            // never stack duplicates.
            workStatus.observeOnce { workInfos ->
                if (workInfos.isNullOrEmpty() || workInfos.all { it.state.isFinished }) {
                    // Build the work request
                    val workRequest = PeriodicWorkRequest.Builder(workerClass, repeatInterval, timeUnit)
                        .setInitialDelay(initialDelay, timeUnit)
                        .build()

                    workManager.enqueueUniquePeriodicWork(
                        workerName,
                        ExistingPeriodicWorkPolicy.KEEP,
                        workRequest
                    )

                    Log.d("MainActivity", "Successfully enqueued $workerName with interval: $repeatInterval $timeUnit")
                } else {
                    Log.d("MainActivity", "$workerName is already running")
                }
            }
        } catch (e: IllegalArgumentException) {
            Log.e("MainActivity", "Invalid argument passed for $workerName: ${e.message}")
        } catch (e: Exception) {
            Log.e("MainActivity", "Error in executing $workerName: ${e.localizedMessage}", e)
        }
    }


    //BATTERY

    // Function to observe battery percentage
    fun observeBatteryPercentage(context: Context, binding: ActivityMainBinding) {
        // Dispatched rather than run at once, so batteryJob is set before the poll loop reads it.
        batteryJob = viewModelScope.launch(Dispatchers.Main) {
            // The flow is cold, so the polling loop runs inside this coroutine. collectLatest
            // would cancel a still-running update block when a new value arrives, but the 1.5 s
            // delay leaves time for each block to finish.
            batteryPercentageFlow(context).collectLatest { batteryPercentage ->
                try {
                    // The date, battery and time refresh together on every tick, so the clock
                    // advances at the same 1.5 s cadence as the battery reading.
                    updateDateTime(binding)
                    updateBatteryUI(batteryPercentage, binding)
                    getTimeFormat(context, binding)

                } catch (e: Exception) {
                    Log.e("UIUpdateError", "Error updating UI elements", e)
                }
            }
        }
    }

    // Function to get the current battery percentage
    fun getBatteryPercentage(context: Context): Int {
        return try {
            // BATTERY_PROPERTY_CAPACITY gives the remaining charge as an integer percent, for
            // example 87.
            val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        } catch (e: Throwable) {
            Log.e("BatteryError", "Error fetching battery percentage", e)
            // On any failure the UI shows 0 rather than stopping the loop.
            0
        }
    }

    // Function to handle the updating of date and time on UI
    internal fun updateDateTime(binding: ActivityMainBinding) {
        if (!binding.root.isAttachedToWindow) {
            Log.w("updateDateTime", "UI is no longer attached, skipping update")
            return
        }

        // The caller already runs on Main, so this launch only defers the view writes to a later
        // dispatch.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val currentDateTime = LocalDateTime.now()
                // For example, a Tuesday in March formats as "Tue Mar" in an English locale.
                val weekdayAndMonth = dayMonthFormatter.format(currentDateTime)
                val dayOfMonth = dateFormatter.format(currentDateTime)

                binding.dateMonth.text = weekdayAndMonth
                binding.dateDay.text = dayOfMonth
            } catch (e: Throwable) {
                Log.e("updateDateTime", "Error updating date/time", e)
            }
        }
    }

    // Function to polling time format
    internal fun getTimeFormat(context: Context, binding: ActivityMainBinding) {
        try {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(LauncherSettings.TIME_PREF, Context.MODE_PRIVATE)
            // A missing preference means false, so the 12-hour layout is the default.
            val is24HourFormat = sharedPreferences.getBoolean(LauncherSettings.IS_TIME_FORMAT_KEY, false)
            val currentDateTime = LocalDateTime.now()

            val timeFormatter = if (is24HourFormat) {
                DateTimeFormatter.ofPattern("HH:mm")
            } else {
                // "hh" is the 12-hour clock, so 14:05 becomes "02:05" and the "PM" marker is set
                // separately.
                DateTimeFormatter.ofPattern("hh:mm")
            }

            updateUIWithTimeFormat(binding, currentDateTime, timeFormatter, is24HourFormat)
        } catch (e: Throwable) {
            if (e is DateTimeParseException) {
                Log.e("getTimeFormat", "Error parsing time: ${e.message}")
            } else {
                Log.e("getTimeFormat", "Error formatting time: ${e.message}")
            }
        }
    }

    // Function to handle UI updates for time format
    private fun updateUIWithTimeFormat(binding: ActivityMainBinding, currentDateTime: LocalDateTime, timeFormatter: DateTimeFormatter, is24HourFormat: Boolean) {
        // Check if UI is still attached
        if (!binding.root.isAttachedToWindow) {
            Log.w("updateTimeUI", "UI is no longer attached, skipping time update")
            return
        }
        // Update the time
        val formattedTime = currentDateTime.format(timeFormatter)
        binding.time.text = formattedTime

        // Only the 12-hour layout shows the AM/PM view, refreshed on each tick so it flips at noon
        // and midnight.
        if (!is24HourFormat) {
            val amPm = amPmFormatter.format(currentDateTime)
            binding.timeZone.text = amPm
            binding.timeZone.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the marker's layout space, so the time text does not shift when the
            // format changes.
            binding.timeZone.visibility = View.INVISIBLE
        }
    }

    // Function to poll battery percentage and emit it
    private fun batteryPercentageFlow(context: Context): Flow<Int> {
        return flow {
            // The flag is checked once per iteration. After cancellation, the suspended delay
            // throws CancellationException, which ends the loop even before the null check is
            // reached.
            while (batteryJob != null) {
                val batteryPercentage = getBatteryPercentage(context)
                emit(batteryPercentage)
                delay(1500)  // Poll every 1.5 seconds
            }
        }
    }

    // Function to update the UI with battery percentage
    internal fun updateBatteryUI(batteryStatus: Int, binding: ActivityMainBinding) {
        // Check if UI is still attached
        if (!binding.root.isAttachedToWindow) {
            Log.w("updateBatteryUI", "UI is no longer attached, skipping battery update")
            return
        }
        // Update the battery status on the UI thread using viewModelScope
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Update progress bar and text
                if (binding.batteryPercent.visibility != View.VISIBLE) {
                    binding.batteryPercent.visibility = View.VISIBLE
                }

                // The raw percent feeds both views: 87 sets the progress to 87 and the text to
                // "87".
                binding.batteryProgress.progress = batteryStatus
                binding.batteryProgressText.text = batteryStatus.toString()
            } catch (e: Throwable) {
                Log.e("updateBattery", "Error updating Battery", e)
            }
        }
    }

    //Stop all the jobs
    fun stopObservingData() {
        // Cancelling stops the collector, and clearing the field ends the loop's condition. A
        // later call to observeBatteryPercentage can then start a fresh job.
        batteryJob?.cancel()
        batteryJob = null
    }
}
