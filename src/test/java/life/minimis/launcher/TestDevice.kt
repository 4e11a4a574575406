/*
 * Resets the Robolectric device before each test: the identity settings, battery and test
 * WorkManager, the lifecycle factory cache, and the network state. It also restarts BackendStub,
 * puts its URL in the backend.url system property and returns that URL.
 */
package life.minimis.launcher

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import life.minimis.launcher.stub.BackendStub
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Puts the app on a Robolectric device: Wi-Fi or no network, an ANDROID_ID and a device name, a battery at 80 %, WorkManager, the backend stand-in. */
object TestDevice {
    const val ANDROID_ID = "test-device-1"

    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun prepare(online: Boolean = true): String {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
        Settings.Global.putString(context.contentResolver, Settings.Global.DEVICE_NAME, "Pixel")
        shadowOf(context.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // lifecycle keeps the first test's Application in a static factory, which AndroidViewModels
        // (and their databases) would then get in every later test: forget it.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        setOnline(online)
        // Stopping first drops a server left by an earlier test before a new one starts.
        BackendStub.stop()
        val url = BackendStub.start(0)
        System.setProperty("backend.url", url)
        return url
    }

    fun setOnline(online: Boolean) {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        // Online means Wi-Fi capabilities on the active network. Offline sets null capabilities,
        // so capability checks see no usable network.
        val caps = if (online) ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        } else null
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }
}
