package life.minimis.launcher.settings

import android.os.Looper
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import life.minimis.launcher.TestDevice
import life.minimis.launcher.backend.BackendApis
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs posted work and backend replies until [done] holds, for up to five seconds. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/** Registers the test device at the stand-in as WelcomeScreen does, installed [daysAgo] days ago. */
fun registerDevice(daysAgo: Long = 0) = runBlocking {
    val day = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    BackendApis().deviceDetails(TestDevice.ANDROID_ID, "Robolectric", "35",
        LocalDate.now().minusDays(daysAgo).format(day), LocalDate.now().plusDays(7).format(day), "1.0")
}
