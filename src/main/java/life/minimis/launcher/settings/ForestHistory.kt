/*
 * Shows a history of tree counts read from DBHelper, as a weekly view and a single-day view that a
 * radio group switches between. onCreate inflates the binding, fills the weekly counts, and sets
 * up the toggle so that each switch reloads that view's data and swaps which garden is visible and
 * which button label is highlighted. Weekly counts are read on the IO dispatcher and written to
 * the labels on the main thread, while the day view reads the database directly on the calling
 * thread. Both views query by the same yyyy/MM/dd date string, and the day view sizes its next
 * slot from the stored app state.
 */
package life.minimis.launcher.settings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityForestHistoryBinding

class ForestHistory : BaseActivity() {
    lateinit var binding: ActivityForestHistoryBinding
    /**
     * Lazy, so the first access builds the helper, and that access can happen inside the IO
     * coroutine started by weekDaysTrees.
     */
    private val dbHelper: DBHelper by lazy { DBHelper(this) }


    companion object {
        const val TAG = "ForestHistory"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before weekDaysTrees runs, because its coroutine reads
        // binding when it updates the labels.
        binding = ActivityForestHistoryBinding.inflate(layoutInflater)
        /**
         * Previous Week Data comes here : 7 Days data
         */
        setContentView(binding.root)
        // Fills the weekly counters once at creation, before the user has touched the toggle.
        weekDaysTrees()

        // Each switch queries the database again instead of reusing earlier results, so the counts
        // reflect any rows added since the last view.
        binding.weekDay.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.weekBtn) {
                weekDaysTrees()
                binding.weekTreeGarden.visibility = View.VISIBLE
                binding.day1TreeGarden.visibility = View.GONE
                binding.weekBtn.setTextColor(
                    ContextCompat.getColor(this,  R.color.line_color)
                )
                binding.dayBtn.setTextColor(
                    ContextCompat.getColor(this, R.color.light_black)
                )

            } else if (checkedId == R.id.dayBtn) {
                oneDayTrees()
                binding.weekTreeGarden.visibility = View.GONE
                binding.weekBtn.setTextColor(
                    ContextCompat.getColor(this, R.color.light_black)
                )
                binding.dayBtn.setTextColor(
                    ContextCompat.getColor(this, R.color.line_color)
                )

                // The day garden is shown only after oneDayTrees has set the backgrounds of its
                // slots.
                binding.day1TreeGarden.visibility = View.VISIBLE


            }
        }


        binding.wdJournal.setOnClickListener {
            val intent = Intent(this@ForestHistory, DopamineJournal::class.java)
            startActivity(intent)
            // Called right after startActivity so that the custom forward animation replaces the
            // default transition.
            overridePendingTransition(
                R.anim.custom_onforward_enter,
                R.anim.custom_onforward_exit
            )


        }


    }

    /**
     * Slots before index todayCount alternate between tree_large and tree_large_dark, and the slot
     * at that index gets the growing tree from currentTreeState. For example, a count of 2 gives
     * tree1 large, tree2 dark and tree3 sized by app state. Counts of 4 or more all end at four
     * finished trees plus tree5, because there are only five slots. Only the zero branch hides
     * tree2 to tree5; the other branches set no visibility on slots above the growing one.
     */
    private fun oneDayTrees() {
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        val date = LocalDate.now()
        val currentDate = date.format(formatter)
        val todayCount = dbHelper.getTodayTree(currentDate)
        // Apart from showing tree5 explicitly, this branch matches the next one, because
        // currentTreeState already makes tree5 visible.
        if (todayCount > 4) {
            binding.tree1.setBackgroundResource(R.drawable.tree_large)
            binding.tree2.setBackgroundResource(R.drawable.tree_large_dark)
            binding.tree3.setBackgroundResource(R.drawable.tree_large)
            binding.tree4.setBackgroundResource(R.drawable.tree_large_dark)
            currentTreeState(binding.tree5)
            binding.tree1.visibility = View.VISIBLE
            binding.tree2.visibility = View.VISIBLE
            binding.tree3.visibility = View.VISIBLE
            binding.tree4.visibility = View.VISIBLE
            binding.tree5.visibility = View.VISIBLE

        } else if (todayCount > 3) {
            binding.tree1.setBackgroundResource(R.drawable.tree_large)
            binding.tree2.setBackgroundResource(R.drawable.tree_large_dark)
            binding.tree3.setBackgroundResource(R.drawable.tree_large)
            binding.tree4.setBackgroundResource(R.drawable.tree_large_dark)
            currentTreeState(binding.tree5)
            binding.tree1.visibility = View.VISIBLE
            binding.tree2.visibility = View.VISIBLE
            binding.tree3.visibility = View.VISIBLE
            binding.tree4.visibility = View.VISIBLE

        } else if (todayCount > 2) {
            binding.tree1.setBackgroundResource(R.drawable.tree_large)
            binding.tree2.setBackgroundResource(R.drawable.tree_large_dark)
            binding.tree3.setBackgroundResource(R.drawable.tree_large)
            currentTreeState(binding.tree4)
            binding.tree1.visibility = View.VISIBLE
            binding.tree2.visibility = View.VISIBLE
            binding.tree3.visibility = View.VISIBLE
        } else if (todayCount > 1) {
            binding.tree1.setBackgroundResource(R.drawable.tree_large)
            binding.tree2.setBackgroundResource(R.drawable.tree_large_dark)
            currentTreeState(binding.tree3)
            binding.tree1.visibility = View.VISIBLE
            binding.tree2.visibility = View.VISIBLE

        } else if (todayCount > 0) {
            binding.tree1.setBackgroundResource(R.drawable.tree_large)
            currentTreeState(binding.tree2)
            binding.tree1.visibility = View.VISIBLE
        } else {
            currentTreeState(binding.tree1)
            binding.tree2.visibility = View.INVISIBLE
            binding.tree3.visibility = View.INVISIBLE
            binding.tree4.visibility = View.INVISIBLE
            binding.tree5.visibility = View.INVISIBLE
        }
    }

    /**
     * Covers today and the six days before it, keyed by DayOfWeek so each weekday label receives
     * at most one value. For example, on a Wednesday it reads Wednesday back to the previous
     * Thursday.
     */
    private fun weekDaysTrees() {
        val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        val currentDate = LocalDate.now()
        // lifecycleScope cancels this work when the activity is destroyed, so the label updates
        // cannot outlive the view.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val treeData =
                    mutableMapOf<DayOfWeek, Int>() // Use DayOfWeek as keys for mapping later

                // Fetch data for all 7 days
                for (i in 0 until 7) {
                    // i is 0 for today, so each iteration moves one day further into the past.
                    val date = currentDate.minusDays(i.toLong())
                    val dateStr = formatter.format(date)
                    try {
                        val treeCount = dbHelper.getTodayTree(dateStr)
                        treeData[date.dayOfWeek] = treeCount
                    } catch (e: Exception) {
                        // A failed day is only logged and left out of treeData, so its labels keep
                        // the text they had before.
                        Log.e(TAG, "Error fetching tree count for date $dateStr", e)
                    }
                }

                // Update UI on the main thread
                withContext(Dispatchers.Main) {
                    // Binding views are touched only inside this Main context, because Android
                    // views must be changed on the UI thread.
                    try {
                        // Map of day to UI components
                        val dayCountMap = mapOf(
                            DayOfWeek.MONDAY to Pair(binding.mondayCounter, binding.mCounter),
                            DayOfWeek.TUESDAY to Pair(
                                binding.tuesdayCounter,
                                binding.tCounter
                            ),
                            DayOfWeek.WEDNESDAY to Pair(
                                binding.wednesdayCounter,
                                binding.wCounter
                            ),
                            DayOfWeek.THURSDAY to Pair(
                                binding.thursdayCounter,
                                binding.thCounter
                            ),
                            DayOfWeek.FRIDAY to Pair(binding.fridayCounter, binding.fCounter),
                            DayOfWeek.SATURDAY to Pair(
                                binding.saturdayCounter,
                                binding.saCounter
                            ),
                            DayOfWeek.SUNDAY to Pair(binding.sundayCounter, binding.suCounter)
                        )

                        // Apply data to the UI
                        for ((day, count) in treeData) {
                            // Destructures the pair and writes the same count into both the long
                            // and the short counter for that weekday.
                            dayCountMap[day]?.let { (dayCounter, shortCounter) ->
                                dayCounter.text = count.toString()
                                shortCounter.text = count.toString()
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "Error updating UI", e)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error in weekDaysTrees coroutine", e)
            }
        }
    }


    /**
     * The result depends only on the stored app state, not on which slot is passed, so every call
     * during one refresh chooses the same drawable.
     */
    private fun currentTreeState(view: RelativeLayout) {

        val (isGrowing, timeSpentInDopamineMode) = dbHelper.getAppState()
        // The thresholds are in milliseconds: 21600000 is 6 hours and 3600000 is 1 hour. When
        // isGrowing is true, more than 6 h gives the large tree and more than 1 h the medium one.
        // Exactly 1 h, anything shorter, or isGrowing being false all give the normal tree.
        val drawableRes = when {
            isGrowing && timeSpentInDopamineMode > 21600000 -> R.drawable.tree_large
            isGrowing && timeSpentInDopamineMode > 3600000 -> R.drawable.tree_medium
            timeSpentInDopamineMode < 3600000 && isGrowing -> R.drawable.tree_normal
            else -> R.drawable.tree_normal
        }
        // The slot is also made visible here, which is why the callers do not set visibility on
        // the slot they pass in.
        view.setBackgroundResource(drawableRes)
        view.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed so that the backward animation applies to the closing
        // transition.
        overridePendingTransition(
            R.anim.custom_onbackward_enter,
            R.anim.custom_onbackward_exit
        )
    }
}
