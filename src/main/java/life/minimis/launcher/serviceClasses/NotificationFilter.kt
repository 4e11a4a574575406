/*
 * Filters notifications as a listener service. Posts from this app and from the system are left
 * alone. Other posts that are neither ongoing nor group summaries raise the shared counters when
 * they come from the saved call app or the default message app. Finally, every post whose package
 * is not among DBHelper.getAllDisturbAppsData is dismissed, ongoing and summary ones included.
 */
package life.minimis.launcher.serviceClasses

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import life.minimis.launcher.dataBase.DBHelper

class NotificationFilter : NotificationListenerService() {

    companion object {
        const val TAG = "NotificationFilter"
        /**
         * These counters are shared through the companion and are never reset here. A package that
         * is both the call app and the message app raises both.
         */
        var callCount = 0
        var messageCount = 0
    }

    private val dbHelper by lazy { DBHelper(this) }
    private val prefCall by lazy { getSharedPreferences("firstCall", MODE_PRIVATE) }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val postedBy = sbn.packageName
        if (postedBy == packageName || postedBy == "android") return

        val isSummary = sbn.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0
        if (!sbn.isOngoing && !isSummary) {
            if (postedBy == prefCall.getString("firstTimeCall", null)) {
                callCount++
            }
            if (postedBy == dbHelper.getDefaultMessageApp(DBHelper.DEFAULT_MESSAGE_APP)?.packageName) {
                messageCount++
            }
        }

        if (dbHelper.getAllDisturbAppsData().none { it.packageName == postedBy }) {
            cancelNotification(sbn.key)
        }
    }
}
