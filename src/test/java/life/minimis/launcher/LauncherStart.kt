/*
 * Starts the app the way the home button does and follows its hand-offs. It resolves this
 * package's home activity and launches it. While the current activity is finishing, it launches
 * the activity that one started. It then prints the visible texts and saves a PNG of the final
 * screen.
 */
package life.minimis.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start driver (not a test: run it with `mvn -B test -Dtest=LauncherStart`). Starts the backend
 * stand-in, launches the manifest's home activity as the home button would, follows the screens it
 * opens, prints the visible texts of the one that shows and writes target/launcher-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherStart {

    @Test
    fun start() {
        println("Backend stand-in at " + TestDevice.prepare())
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .setPackage(TestDevice.context.packageName)
        val info = TestDevice.context.packageManager.resolveActivity(home, 0)!!.activityInfo
        var activity = launch(info.name, home)
        // A finishing activity that started nothing ends the chain, and that finishing activity is
        // the one reported.
        while (activity.isFinishing) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = launch(next.component!!.className, next)
        }
        println("Screen: " + activity.javaClass.name)
        printTexts(activity.window.decorView)
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, so the decor view must have been laid out
        // by setup.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/launcher-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/launcher-start.png")
    }

    private fun launch(className: String, intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Runs posted main-thread work so that redirects and finish calls from the lifecycle have
        // happened before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun printTexts(view: View) {
        // An invisible view hides its whole subtree, so recursion stops there.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
