/*
 * Runs BackendApis against a fresh BackendStub for registration, expiry and install days, chat
 * with its unread counter, and app categories. It then stops the server and checks each call's
 * fallback value.
 */
package life.minimis.launcher.backend

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import life.minimis.launcher.TestDevice
import life.minimis.launcher.dataClasses.Expiry
import life.minimis.launcher.dataClasses.SendCategories
import life.minimis.launcher.stub.BackendStub
import life.minimis.launcher.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BackendApis against the backend stand-in, and its fallbacks when nothing answers. */
@RunWith(RobolectricTestRunner::class)
class BackendApisTest {
    private val id = TestDevice.ANDROID_ID
    private val format = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    /**
     * Installed three days ago, so install days read back as "3" and the expiry, install plus
     * seven, lies four days ahead.
     */
    private val installed = LocalDate.now().minusDays(3)

    @Before
    fun setUp() {
        TestDevice.prepare()
    }

    /**
     * Registers id with install date installed and a trial end seven days later; only the email
     * varies between calls.
     */
    private suspend fun register(api: BackendApis, email: String = "someone@example.org") = api.addNewDevice(
        id, "Test phone", "Android 15", installed.format(format), installed.plusDays(7).format(format), "1.0", email)

    @Test
    fun registrationThenExpiryAndInstallDays() = runBlocking {
        val api = BackendApis()
        // An invalid email is refused, and the valid registration right after it still succeeds
        // for the same id.
        assertFalse(register(api, "not-an-email"))
        assertTrue(register(api))
        // Expiry's first field is reviewFlag: true right after registration, and false once
        // updatePrivacyEventFlag has run.
        assertEquals(Expiry(true, installed.plusDays(7).format(format)), api.deviceExpiry(id))
        assertEquals("3", api.getInstallDays(id))
        assertEquals("3", api.getEventData(id)!!.installDays)
        assertEquals("0", api.getPaymentFlag(id))
        api.updatePrivacyEventFlag(id)
        assertFalse(api.deviceExpiry(id)!!.reviewFlag)
    }

    @Test
    fun chatMessageSentAndReadBackWithTheUnreadCounter() = runBlocking {
        val api = BackendApis()
        register(api)
        api.sendUserMessage(id, "Hello")
        api.sendAdminMessage(id, "Hi, how can we help?")
        assertEquals(listOf("Hello" to "user", "Hi, how can we help?" to "admin"),
            api.chatHistory(id).map { it.message to it.sentFrom })
        // Only the admin message counts as unread to the user.
        assertEquals("1", api.unreadMessages(id))
        Constants.unReadCounter = "1"
        api.setReadAllMessage(id)
        // setReadAllMessage also resets the shared Constants.unReadCounter, which is seeded to "1"
        // just before.
        assertEquals("0", Constants.unReadCounter)
        assertEquals("0", api.unreadMessages(id))
        assertTrue(api.chatHistory(id).all { it.isUserRead })
    }

    @Test
    fun categoriesForAFewPackages() = runBlocking {
        val apps = listOf(
            SendCategories("YouTube", "com.google.android.youtube"),
            SendCategories("Instagram", "com.instagram.android"),
            SendCategories("Clash of Clans", "com.supercell.clashofclans"),
            SendCategories("Calculator", "com.android.calculator2"))
        // Categories come back in request order, one per package.
        assertEquals(listOf("VIDEO_PLAYERS", "SOCIAL", "GAME", "TOOLS"),
            BackendApis().getAllAppCategory(apps).map { it.categoryId })
    }

    @Test
    fun unreachableServerGivesTheDocumentedFallbacks() = runBlocking {
        // With the server stopped, every call must return its fallback instead of throwing.
        BackendStub.stop()
        val api = BackendApis()
        assertFalse(register(api))
        assertEquals("0", api.unreadMessages(id))
        assertEquals(emptyList<Any>(), api.chatHistory(id))
        assertEquals(emptyList<Any>(), api.getAllAppCategory(listOf(SendCategories("YouTube", "com.google.android.youtube"))))
        assertNull(api.deviceExpiry(id))
        assertNull(api.getEventData(id))
        assertEquals("", api.getInstallDays(id))
        assertEquals("", api.getPaymentFlag(id))
        assertEquals("", api.addAllAppsHistory(emptyList(), id))
        // The rating flag is the one call whose fallback is a marker text rather than an empty
        // value.
        assertEquals("ERROR_NETWORK", api.getRatingFlag(id))
        // Passes as long as sending quietly drops the message.
        api.sendUserMessage(id, "lost")
    }
}
