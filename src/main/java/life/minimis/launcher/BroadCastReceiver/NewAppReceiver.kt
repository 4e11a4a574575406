/*
 * Handles package-added and package-removed broadcasts by logging the affected package and sending
 * one in-process "ACTION_UPDATE_UI" broadcast through LocalBroadcastManager, so app components
 * registered for that action can refresh; any other action is ignored.
 */
package life.minimis.launcher.BroadCastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class NewAppReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                // The package name is the scheme-specific part of the package URI, so
                // "package:com.example" yields "com.example"; here it is only logged.
                val packageName = intent.data?.schemeSpecificPart

                Log.d("NewAppReceiver", "New app installed: $packageName")

                val uiUpdateIntent = Intent("ACTION_UPDATE_UI")
                // The update intent carries no extras, so listeners learn only that the installed
                // set changed; a non-null context is required.
                LocalBroadcastManager.getInstance(context!!).sendBroadcast(uiUpdateIntent)

            }

            Intent.ACTION_PACKAGE_REMOVED -> {
                val packageName = intent.data?.schemeSpecificPart
                val dataRemoved = intent.getBooleanExtra(Intent.EXTRA_DATA_REMOVED, false)

                Log.d("NewAppReceiver", "App removed: $packageName, Data removed: $dataRemoved")

                val uiUpdateIntent = Intent("ACTION_UPDATE_UI")
                LocalBroadcastManager.getInstance(context!!).sendBroadcast(uiUpdateIntent)
            }
        }
    }
}
