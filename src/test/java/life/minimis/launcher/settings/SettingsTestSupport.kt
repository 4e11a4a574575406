package life.minimis.launcher.settings

import life.minimis.launcher.HomeDevice
import org.junit.Assert.assertTrue

/** Runs posted work and backend replies until [done] holds, for up to five seconds. */
fun waitUntil(done: () -> Boolean) = assertTrue("timed out", HomeDevice.waitFor(done))
