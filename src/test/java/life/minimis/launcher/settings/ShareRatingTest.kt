/*
 * Tests ShareRating's two share paths on a device where the named messenger app is absent. That
 * app's button only shows a toast and starts nothing, while the general share button wraps a send
 * intent in a system chooser. The image attached to that intent is a content uri from the app's
 * file provider that points at a PNG written into the cache directory.
 */
package life.minimis.launcher.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import java.io.File
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareRatingTest {

    @Before
    fun setUp() {
        TestDevice.prepare()
    }

    @Test
    fun withoutTheNamedAppItToastsAndMoreSharesThroughAChooser() {
        val share = Robolectric.buildActivity(ShareRating::class.java).setup().get()
        share.findViewById<View>(R.id.whatsapp).performClick()
        assertEquals("WhatsApp is not installed.", ShadowToast.getTextOfLatestToast())
        // Nothing was started, so the next started activity is null.
        assertEquals(null, shadowOf(share).nextStartedActivity)

        share.findViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The real share intent travels inside the chooser as EXTRA_INTENT, and the image uri
        // travels inside that as EXTRA_STREAM.
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val image = sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("life.minimis.launcher.provider", image.authority)
        // The card was rendered to the PNG that the uri names.
        assertEquals("/images/shared_image.png", image.path)
        // Reads the first byte of the cached file that the uri maps to, showing that the file was
        // actually written.
        assertEquals(0x89, File(share.cacheDir, "images/shared_image.png").inputStream().use { it.read() })
    }
}
