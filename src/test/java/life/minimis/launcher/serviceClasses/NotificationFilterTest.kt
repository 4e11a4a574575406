/*
 * Drives NotificationFilter as a Robolectric service and checks what it keeps and counts. Each
 * test posts bare status-bar notifications through post, which registers them as active on the
 * shadow service and then calls onNotificationPosted, so anything the filter cancels disappears
 * from activeNotifications. The first test checks that only apps stored as disturb apps keep their
 * notifications. The second checks that posts from the chosen call and message apps reach the home
 * screen's two counters.
 */
package life.minimis.launcher.serviceClasses

import android.app.Notification
import android.content.Context
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.TextView
import life.minimis.launcher.HomeDevice
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.dataBase.DBHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationFilterTest {

    /**
     * Lazy, so the service is built on first use inside a test, after setUp has prepared the
     * device and reset the counters.
     */
    private val filter by lazy { Robolectric.buildService(NotificationFilter::class.java).create().get() }

    @Before
    fun setUp() {
        TestDevice.prepare(online = false)
        // The counters are reached through the class, not an instance, so they outlive one service
        // and must be cleared before each test.
        NotificationFilter.callCount = 0
        NotificationFilter.messageCount = 0
    }

    private fun post(pkg: String): String {
        // The package doubles as the tag, and the id and uid are fixed, so two posts from one
        // package share a key. The message counter below still expects 2, so counting goes by
        // posts, not by distinct keys.
        val sbn = StatusBarNotification(pkg, pkg, 1, null, 10001, 0, Notification(), Process.myUserHandle(), null, 0L)
        // Added before the callback so that a cancellation made inside onNotificationPosted finds
        // the notification in the shadow's active list.
        shadowOf(filter).addActiveNotification(sbn)
        filter.onNotificationPosted(sbn)
        return sbn.key
    }

    @Test
    fun removesANotificationOfAnAppNotChosenAndKeepsAChosenOne() {
        DBHelper(TestDevice.context).addAppToDisturbApps("Chat", "com.example.chat", 0L, "COMMUNICATION")
        val kept = post("com.example.chat")
        post("com.example.game")
        assertEquals(listOf(kept), filter.activeNotifications.map { it.key })
    }

    @Test
    fun homeShowsTheCountsOfTheChosenCallAndMessageApps() {
        HomeDevice.setupDone()
        // The call app is chosen through this shared preference, while the message app is chosen
        // through the database on the next line.
        TestDevice.context.getSharedPreferences("firstCall", Context.MODE_PRIVATE).edit()
            .putString("firstTimeCall", "com.example.dialer").commit()
        DBHelper(TestDevice.context).addAppToDefaultMessageApp("Messages", "com.example.sms")
        post("com.example.dialer")
        post("com.example.sms")
        post("com.example.sms")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val calls = home.findViewById<TextView>(R.id.callCounter)
        val messages = home.findViewById<TextView>(R.id.messagesCounter)
        // One dialer post gives 1 and two SMS posts give 2, and both counters must also be
        // visible.
        assertEquals("1" to View.VISIBLE, calls.text.toString() to calls.visibility)
        assertEquals("2" to View.VISIBLE, messages.text.toString() to messages.visibility)
    }
}
