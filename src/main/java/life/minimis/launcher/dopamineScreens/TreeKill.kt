/*
 * Shows a tree screen whose image depends on a flag and a running time loaded from DBHelper, with
 * a random tip and a dark-mode overlay. Loading runs on the IO dispatcher inside lifecycleScope,
 * and updateTreeState sets the image on the main thread afterwards. Buttons lead back to
 * MainActivity or forward to TreeDead.
 */
package life.minimis.launcher.dopamineScreens

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityTreeKillBinding
import life.minimis.launcher.settings.LauncherSettings

class TreeKill : BaseActivity() {

    private lateinit var binding: ActivityTreeKillBinding
    private val treeTips: List<Int> = listOf(
        R.string.tree1, R.string.tree2, R.string.tree3, R.string.tree4, R.string.tree5, R.string.tree6, R.string.tree7, R.string.tree8, R.string.tree9
    )
    /**
     * Read once on first access, so a setting change while this screen is open does not show until
     * it is recreated.
     */
    private val isDarkMode: Boolean by lazy {
        LauncherSettings.getSwitchState(this, LauncherSettings.IS_DARK_KEY)
    }

    private val dbHelper: DBHelper by lazy {
        DBHelper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTreeKillBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isDarkMode) {
            binding.eclipse.visibility = View.VISIBLE
        }

        // Use lifecycleScope to launch a coroutine that updates the tree state
        lifecycleScope.launch {
            // Perform the heavy work on the IO thread
            val (tree, totalTime) = withContext(Dispatchers.IO) {
                dbHelper.getAppState()
            }

            // Runs after the IO work returns, back on the main thread, so it can touch views. The
            // coroutine is cancelled if the activity is destroyed first.
            updateTreeState(
                tree, totalTime
            )
        }

        binding.dopamine1TreeExit.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
            finishAfterTransition()
        }

        // This activity is not finished, so going back from TreeDead returns here.
        binding.kill.setOnClickListener {
            startActivity(Intent(this, TreeDead::class.java))
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }
    }

    /**
     * Thresholds are compared as milliseconds: above 21,600,000 (6 h) gives large, above 3,600,000
     * (1 h) gives medium, otherwise normal. For example, 7,200,000 (2 h) gives medium. A false
     * appState hides the image but keeps its layout space.
     */
    private fun updateTreeState(appState: Boolean, totalTime: Long) {
        when {
            appState && totalTime > (360 * 60 * 1000L) -> binding.treeState.setImageResource(R.drawable.tree_large)
            appState && totalTime > (60 * 60 * 1000L) -> binding.treeState.setImageResource(R.drawable.tree_medium)
            appState && totalTime <= (60 * 60 * 1000L) -> binding.treeState.setImageResource(R.drawable.tree_normal)
            else -> binding.treeState.visibility = View.INVISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Chosen on every start, so returning from TreeDead shows a new tip.
        val randomTip = treeTips.random()
        binding.dopamine1TreeDesc.setText(randomTip)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit)
    }
}
