/*
 * Checks text contrast twice, once with the default resources and once under the night qualifier.
 * The window background comes from Theme_Launcher, and the two text colours are measured against
 * it. The share-rating card's sLine4 text is measured against the skin colour.
 */
package life.minimis.launcher

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ColorContrastTest {

    @Test
    fun textsReadInLightMode() = assertTextsRead()

    @Test
    @Config(qualifiers = "night")
    fun textsReadInNightMode() = assertTextsRead()

    /**
     * The colours the code gives texts on the window (light_black: app names, ForestHistory's tabs,
     * WelcomeScreen's links; line_color: the picked tab) and share-rating's link on its skin card
     * have a contrast of at least 3 : 1.
     */
    private fun assertTextsRead() {
        val context = ContextThemeWrapper(TestDevice.context, R.style.Theme_Launcher)
        // The TypedArray is recycled after reading, and also keeps the colour as the block's
        // value.
        val window = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground)).run {
            getColor(0, 0).also { recycle() }
        }
        for (color in listOf(R.color.light_black, R.color.line_color)) {
            assertReads(ContextCompat.getColor(context, color), window)
        }
        val card = LayoutInflater.from(context).inflate(R.layout.activity_share_rating, null)
        assertReads(card.findViewById<TextView>(R.id.sLine4).currentTextColor, ContextCompat.getColor(context, R.color.skin))
    }

    private fun assertReads(text: Int, background: Int) =
        assertTrue(String.format("#%08X on #%08X", text, background), ColorUtils.calculateContrast(text, background) >= 3.0)
}
