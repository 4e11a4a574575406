/*
 * Robolectric tests that start the TermsConditions activity and read back the text of its views.
 * Without extras, the button and the first terms view are expected to show their string resources.
 * With a "settings" extra, the button is expected to show that extra's value instead.
 */
package life.minimis.launcher.termsPolicy

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import life.minimis.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsConditionsTest {

    @Test
    fun opensWithItsLayoutAndTheButtonTextFromResources() {
        // setup() runs the activity through create, start and resume, so the layout is inflated
        // before findViewById is called.
        val activity = Robolectric.buildActivity(TermsConditions::class.java).setup().get()
        val next = activity.findViewById<TextView>(R.id.next)
        assertEquals(activity.getString(R.string.next), next.text.toString())
        assertEquals(activity.getString(R.string.term1), activity.findViewById<TextView>(R.id.terms1).text.toString())
    }

    @Test
    fun fromSettingsTheButtonSaysBack() {
        // The extra is compared exactly as it was sent, so the activity must show the string
        // itself, not a resource looked up from it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TermsConditions::class.java)
            .putExtra("settings", "| Back")
        val activity = Robolectric.buildActivity(TermsConditions::class.java, intent).setup().get()
        assertEquals("| Back", activity.findViewById<TextView>(R.id.next).text.toString())
    }
}
