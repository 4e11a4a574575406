/*
 * Exercises the support chat against the test backend through BackendApis. Admin messages are
 * injected on the backend side, and the test then waits for them to show up in the global unread
 * counter, the apps badge and the open ChatBox list. The first test follows one conversation from
 * the home screen to a reply that arrives while the chat is open. The second checks that a refused
 * first message neither crashes the app nor leaves polling behind. Both destroy their activities
 * at the end so that repeating refresh work cannot reach later tests.
 */
package life.minimis.launcher.settings

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import life.minimis.launcher.AppsActivity
import life.minimis.launcher.HomeDevice
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.paymentMethod.PaymentFlows
import life.minimis.launcher.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatBoxTest {

    private val backend by lazy { BackendApis() }

    @Before
    fun setUp() {
        TestDevice.prepare()
        // Registers the device so the backend accepts messages for TestDevice.ANDROID_ID. The
        // second test calls prepare again and so drops this registration.
        PaymentFlows.registerDevice()
        // Constants.unReadCounter is global, so a value left over from an earlier test could
        // satisfy the wait for "1" at once.
        Constants.unReadCounter = "0"
    }

    private fun rows(chat: ChatBox): List<String> {
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textMessage).text.toString() }
    }

    @Test
    fun repliesReachTheAppsBadgeAndTheOpenChatWhileTheHomeScreenRuns() {
        HomeDevice.setupDone()
        val homeScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = homeScreen.get()
        // The home screen keeps refreshing the unread counter while it exists.
        runBlocking { backend.sendAdminMessage(TestDevice.ANDROID_ID, "Welcome") }
        // Advances the main looper's clock so that delayed refresh work posted by the home screen
        // becomes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil { Constants.unReadCounter == "1" }
        home.findViewById<View>(R.id.apps).performClick()
        // The tap only records an intent, so the apps screen is built from that intent to read its
        // badge.
        val apps = Robolectric.buildActivity(AppsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val badge = apps.findViewById<TextView>(R.id.unReadCounter)
        assertEquals("1" to View.VISIBLE, badge.text.toString() to badge.visibility)

        val settings = Robolectric.buildActivity(LauncherSettings::class.java).setup().get()
        settings.findViewById<View>(R.id.chatBox).performClick()
        val chatScreen = Robolectric.buildActivity(ChatBox::class.java, shadowOf(settings).nextStartedActivity).setup()
        val chat = chatScreen.get()
        val input = chat.findViewById<EditText>(R.id.sentMessage)
        // Waiting for both the visible input and the Welcome row ensures the history has loaded
        // before a message is sent.
        waitUntil { input.visibility == View.VISIBLE && "Welcome" in rows(chat) }

        input.setText("Hi, the clock is wrong")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // Reads the history straight from the backend: the send has landed once a stored message
        // has sentFrom equal to user.
        waitUntil { runBlocking { backend.chatHistory(TestDevice.ANDROID_ID) }.any { it.sentFrom == "user" } }
        assertEquals("", input.text.toString())
        // The first message's auto reply is fetched and everything is marked read.
        waitUntil { runBlocking { backend.unreadMessages(TestDevice.ANDROID_ID) } == "0" }

        // The admin answers later while the chat stays open: it shows after a few seconds of polling.
        runBlocking { backend.sendAdminMessage(TestDevice.ANDROID_ID, "Fixed in the next version") }
        // Each pass moves the clock on by a second so that the chat's polling can fetch the new
        // admin message.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); "Fixed in the next version" in rows(chat) }
        // The earlier rows keep their order ahead of the reply: the greeting comes first, then the
        // user's message.
        assertEquals(listOf("Welcome", "Hi, the clock is wrong"), rows(chat).take(2))
        // Closed here, so that their refresh loops do not run on into the next test.
        chatScreen.pause().stop().destroy()
        homeScreen.pause().stop().destroy()
    }

    @Test
    fun aFirstMessageTheBackendRefusesLeavesTheChatWorkingAndClosingItStopsThePolling() {
        TestDevice.prepare() // a fresh stand-in, which does not know this device
        val crashes = mutableListOf<Throwable>() // what would end the app on a device
        // Exceptions raised on this thread, which also runs the main looper, are collected here
        // instead of ending the run, so they can be asserted on.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val chat = Robolectric.buildActivity(ChatBox::class.java).setup()
        val input = chat.get().findViewById<EditText>(R.id.sentMessage)
        waitUntil { input.visibility == View.VISIBLE }
        input.setText("Hi")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // Ten rounds of idling, each with a 100 ms real sleep, give background replies about a
        // second to return and post their results.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        // Restored before asserting, so that later failures on this thread are not swallowed.
        Thread.currentThread().uncaughtExceptionHandler = null
        // Compared as one pair, so a failure shows the crash list and the row count together.
        assertEquals(listOf<Throwable>() to 2, crashes to rows(chat.get()).size)

        chat.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // A zero next-task time means nothing is left queued on the main looper, so the chat's
        // polling ended with the screen.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }
}
