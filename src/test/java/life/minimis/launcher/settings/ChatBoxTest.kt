package life.minimis.launcher.settings

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.dataBase.DBHelper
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
        registerDevice()
    }

    private fun rows(chat: ChatBox): List<String> {
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textMessage).text.toString() }
    }

    @Test
    fun aSentMessageReachesTheBackendAndAnAdminReplyShowsAfterPolling() {
        val settings = Robolectric.buildActivity(LauncherSettings::class.java).setup().get()
        settings.findViewById<View>(R.id.chatBox).performClick()
        val chat = Robolectric.buildActivity(ChatBox::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val input = chat.findViewById<EditText>(R.id.sentMessage)
        waitUntil { input.visibility == View.VISIBLE }

        input.setText("Hi, the clock is wrong")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil { runBlocking { backend.chatHistory(TestDevice.ANDROID_ID) }.any { it.sentFrom == "user" } }
        assertEquals("", input.text.toString())

        // The admin answers; the home screen then refreshes the unread counter from the backend.
        runBlocking { backend.sendAdminMessage(TestDevice.ANDROID_ID, "Fixed in the next version") }
        DBHelper(chat).updateUnreadCounter(runBlocking { backend.unreadMessages(TestDevice.ANDROID_ID) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { "Fixed in the next version" in rows(chat) }
        assertEquals("Hi, the clock is wrong", rows(chat).first())
    }
}
