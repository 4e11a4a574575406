/*
 * Walks the setup screens one at a time. start builds each screen from its own intent or from the
 * intent the previous screen started, click performs a tap and idles the main looper, and next
 * pops the intent the screen started. setUp resets the payment flag and PermissionSetup.isOpen,
 * which are global, and installs two launchable packages on the shadow package manager so that app
 * scans have a game and a tool to classify. Later work such as scans, backend calls and delayed
 * list building is waited for through waitFor and showList, which return the first non-null result
 * or fail after five seconds.
 */
package life.minimis.launcher.setupScreens

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import life.minimis.launcher.HomeDevice
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.TestDevice
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.settings.SelectAddictiveApp
import life.minimis.launcher.stub.BackendStub
import life.minimis.launcher.termsPolicy.PrivacyPolicy
import life.minimis.launcher.termsPolicy.TermsConditions
import life.minimis.launcher.utils.Constants
import life.minimis.launcher.viewModel.AppsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 1 and 2: the setup flow from the first start to home, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SetupFlowTest {
    /**
     * A getter rather than a stored value, so every access returns the context of the current
     * TestDevice preparation.
     */
    private val context get() = TestDevice.context
    /**
     * Lazy, so the helper is created after setUp has prepared the device.
     */
    private val db by lazy { DBHelper(context) }

    @Before
    fun setUp() {
        TestDevice.prepare()
        // paymentFlag is global, and a test waits for it to become non-empty, so it starts empty.
        Constants.paymentFlag = ""
        PermissionSetup.isOpen = false
        // Installed with a launcher activity so that scans list it; this package is the one the
        // scan types as GAME.
        install("com.supercell.clashofclans", "Clash of Clans")
        install("com.example.calculator", "Calculator")
    }

    @Test
    fun firstStartReachesWelcomeScreenWhichStoresTheDeviceAndScansTheApps() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val instruction = start(InstructionWelcome::class.java, next(main))
        click(instruction, R.id.moveToNext)
        val welcome = start(WelcomeScreen::class.java, next(instruction))
        val terms = welcome.findViewById<TextView>(R.id.termsText3)!!
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).forEach { it.onClick(terms) }
        // Compared as sets because the order of the spans is not fixed by the test.
        assertEquals(setOf(TermsConditions::class.java.name, PrivacyPolicy::class.java.name),
            setOf(next(welcome).component!!.className, next(welcome).component!!.className))

        // An empty type counts as not yet scanned: ifEmpty turns it into null and keeps waitFor
        // polling.
        assertEquals("GAME", waitFor { typeOf("com.supercell.clashofclans")?.ifEmpty { null } })
        assertEquals("TOOLS", typeOf("com.example.calculator"))
        assertTrue(db.getDeviceExpiry(TestDevice.ANDROID_ID).isNotEmpty())
        // The expiry is also stored on the backend, where it may arrive after the local copy.
        assertNotNull(waitFor { runBlocking { BackendApis().deviceExpiry(TestDevice.ANDROID_ID) } })
    }

    @Test
    fun instructionWelcomeUninstallsAndReturnsToPermissionSetup() {
        val instruction = start(InstructionWelcome::class.java)
        click(instruction, R.id.uninstall)
        val uninstall = next(instruction)
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        // The delete intent targets this app's own package.
        assertEquals("package:" + context.packageName, uninstall.dataString)
        // With PermissionSetup marked open, a new InstructionWelcome goes straight back to
        // PermissionSetup.
        PermissionSetup.isOpen = true
        Robolectric.buildActivity(InstructionWelcome::class.java).setup().get().also {
            assertEquals(PermissionSetup::class.java.name, next(it).component!!.className)
        }
    }

    @Test
    fun welcomeFormChecksInOrderThenRegisters() {
        val welcome = start(WelcomeScreen::class.java)
        val email = welcome.findViewById<EditText>(R.id.email)!!
        click(welcome, R.id.startPerm)
        // The checks run in order: agreement, a non-empty email, the email's format, then
        // connectivity. Each failure stops at its own toast.
        assertEquals("Please agree to the terms and conditions before proceeding.", ShadowToast.getTextOfLatestToast())
        click(welcome, R.id.i_agree)
        click(welcome, R.id.startPerm)
        assertEquals("Please provide an email address to proceed", ShadowToast.getTextOfLatestToast())
        // An address with nothing after the @ fails the format check.
        email.setText("someone@")
        click(welcome, R.id.startPerm)
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast())
        email.setText("someone@example.org")
        TestDevice.setOnline(false)
        click(welcome, R.id.startPerm)
        assertEquals("Check your internet connectivity.", ShadowToast.getTextOfLatestToast())

        TestDevice.setOnline(true)
        click(welcome, R.id.startPerm)
        // Registration waits on a backend reply before EssentialApps is started, so the intent is
        // polled for.
        val next = waitFor { shadowOf(welcome).nextStartedActivity }
        assertEquals(EssentialApps::class.java.name, next.component!!.className)
        // A freshly registered device has 0 install days on the backend.
        assertEquals("0", runBlocking { BackendApis().getInstallDays(TestDevice.ANDROID_ID) })
    }

    @Test
    fun essentialAppsNeedsOneTickedAppAndStoresIt() {
        val essential = start(EssentialApps::class.java)
        // Waits until the scan has typed the calculator before the list is read.
        waitFor { typeOf("com.example.calculator")?.ifEmpty { null } }
        val box = showList(essential, R.id.essential_List, "Calculator")
        // Only the calculator is listed; the game is not offered as essential.
        assertEquals(1, essential.findViewById<LinearLayout>(R.id.essential_List)!!.childCount)
        click(essential, R.id.startNotification)
        assertEquals("Select at least one app", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(essential).nextStartedActivity)

        box.performClick()
        // Ticking stores the app at once, before the button is pressed.
        assertTrue(db.isAppAlreadyInDatabase(DBHelper.ESSENTIAL_APPS, "com.example.calculator"))
        click(essential, R.id.startNotification)
        assertEquals(DisturbApps::class.java.name, next(essential).component!!.className)
    }

    @Test
    fun disturbAppsWithPaymentFlagZeroOpensPrepayment() {
        val disturb = start(DisturbApps::class.java)
        // Waits for the flag fetched from the backend, since the button's target depends on it.
        waitFor { Constants.paymentFlag!!.ifEmpty { null } }
        click(disturb, R.id.startAddictive)
        val prepayment = start(Prepayment::class.java, next(disturb))
        click(prepayment, R.id.gotoNext)
        // gotoNext leaves the prepayment screen open.
        assertFalse(prepayment.isFinishing)
        click(prepayment, R.id.gotoBeta)
        assertEquals("life.minimis.launcher.paymentMethod.LifeTimePayment", next(prepayment).component!!.className)
        click(prepayment, R.id.uninstall_prepayment)
        assertEquals(Intent.ACTION_DELETE, next(prepayment).action)
    }

    @Test
    fun disturbAppsWithoutAPaymentFlagAsksToRetry() {
        // With BackendStub stopped, paymentFlag stays empty, and while online the button reports
        // this as a server error.
        BackendStub.stop()
        val disturb = start(DisturbApps::class.java)
        click(disturb, R.id.startAddictive)
        assertEquals("Internal server error please try again", ShadowToast.getTextOfLatestToast())
        // Offline, the same tap reports connectivity instead, and neither tap starts a screen.
        TestDevice.setOnline(false)
        click(disturb, R.id.startAddictive)
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(disturb).nextStartedActivity)
    }

    @Test
    fun addictiveAppsListsAGameAndTickingItTakesItOff() {
        // Runs a full app scan so that the game gets its type before AddictiveApps builds its
        // list.
        scan()
        waitFor { typeOf("com.supercell.clashofclans")?.ifEmpty { null } }
        val addictive = start(AddictiveApps::class.java)
        // The list is built after a delay, so the looper is advanced 2.5 seconds before polling.
        val game = showList(addictive, R.id.dopamine_List, "Clash of Clans", Duration.ofMillis(2500))
        // The game is stored as addictive as soon as it is listed, before any tap; the tap then
        // removes it.
        assertTrue(db.isAppAlreadyInDatabase(DBHelper.ADDICTIVE_APPS, "com.supercell.clashofclans"))
        game.performClick()
        assertFalse(db.isAppAlreadyInDatabase(DBHelper.ADDICTIVE_APPS, "com.supercell.clashofclans"))

        click(addictive, R.id.addOwnApp)
        val select = start(SelectAddictiveApp::class.java, next(addictive))
        // This list needs no delay; ticking the calculator adds it to the addictive table.
        showList(select, R.id.addictiveAppsList, "Calculator", Duration.ZERO).performClick()
        assertTrue(db.isAppAlreadyInDatabase(DBHelper.ADDICTIVE_APPS, "com.example.calculator"))
    }

    @Test
    fun selectAddictiveAppSearchKeepsTheDefaultAppsHiddenAndTheNamesInOrder() {
        // Adds three TOOLS apps, and Chat is then also made the default message app.
        for (name in listOf("Zeta", "Alpha", "Chat")) db.addAppToAllApps(name, "com.example.${name.lowercase()}", 0L, "TOOLS")
        db.addAppToDefaultMessageApp("Chat", "com.example.chat")
        val select = start(SelectAddictiveApp::class.java)
        val list = select.findViewById<LinearLayout>(R.id.addictiveAppsList)!!
        fun names() = (0 until list.childCount).map { (list.getChildAt(it) as CheckBox).text.toString() }
        // The default message app is hidden, and the names are sorted so that Alpha comes before
        // Zeta.
        assertEquals(listOf("Alpha", "Zeta"), names())
        // A search for "a" matches all three names, yet Chat stays hidden and the order is kept.
        select.findViewById<EditText>(R.id.search_Other_Apps)!!.setText("a")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Alpha", "Zeta"), names())
    }

    @Test
    fun permissionSetupShowsGrantedUsageAccessAsOn() {
        val appOps = shadowOf(context.getSystemService(AppOpsManager::class.java))
        // Sets the usage-stats app-op for this app's uid, which the screen shows as the usage
        // access switch.
        fun usageAccess(mode: Int) = appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, mode)
        usageAccess(AppOpsManager.MODE_IGNORED)
        val screen = Robolectric.buildActivity(PermissionSetup::class.java).setup()
        val usage = screen.get().findViewById<Switch>(R.id.usageBtn)!!
        assertFalse(usage.isChecked)
        usageAccess(AppOpsManager.MODE_ALLOWED)
        // Pausing and resuming makes the screen read the permission again.
        screen.pause().resume()
        assertTrue(usage.isChecked)
        click(screen.get(), R.id.startMessage)
        assertEquals(SetupCompleted::class.java.name, next(screen.get()).component!!.className)
    }

    @Test
    fun setupCompletedClearsTheFlagAndLandsOnHome() {
        val done = start(SetupCompleted::class.java)
        click(done, R.id.startMain)
        // InstallApp defaults to true when missing, so false proves that the flag was written.
        assertFalse(context.getSharedPreferences("firstInstallApp", Context.MODE_PRIVATE).getBoolean("InstallApp", true))
        assertTrue(done.isFinishing)
        val home = start(MainActivity::class.java, next(done))
        assertFalse(home.isFinishing)
        // After setup completes and home starts, the trees table holds exactly one row.
        db.readableDatabase.rawQuery("SELECT count(*) FROM ${DBHelper.TREES_HISTORY}", null).use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }
    }

    private fun install(packageName: String, label: String) {
        val pm = shadowOf(context.packageManager)
        // nonLocalizedLabel sets the label returned without any resource lookup.
        val app = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        pm.installPackage(PackageInfo().apply { this.packageName = packageName; applicationInfo = app })
        val main = ComponentName(packageName, "$packageName.Main")
        // A main activity with a launcher filter makes the package show up in launcher queries.
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * Restarts the scan through AppsViewModel directly, without opening a screen.
     */
    private fun scan() = AppsViewModel(context as Application).stopAndRestartGetSystemApps()

    /**
     * Null while the package is not yet in the table, and its type, possibly empty, once it is.
     */
    private fun typeOf(packageName: String): String? =
        db.getAllAppsData(DBHelper.ALL_APPS).firstOrNull { it.packageName == packageName }?.type

    /** Lets the screen's delayed list build run and returns the checkbox with the given text. */
    private fun showList(activity: Activity, listId: Int, text: String, delay: Duration = Duration.ofSeconds(2)): CheckBox {
        // Advances simulated time first, so that lists posted with a delay are built before
        // polling.
        shadowOf(Looper.getMainLooper()).idleFor(delay)
        return waitFor {
            val list = activity.findViewById<LinearLayout>(listId)!!
            (0 until list.childCount).map { list.getChildAt(it) as CheckBox }.firstOrNull { it.text == text }
        }
    }

    /**
     * Idles after setup so that work posted during creation has run when the screen is returned.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(context, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Pops the intent: a second call returns the intent started after it, or null.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs posted work until [value] gives non-null, for up to five seconds. */
    private fun <T> waitFor(value: () -> T?): T {
        var found: T? = null
        // The lambda stores each result, so the non-null value that ended the wait is returned
        // without calling value again.
        if (!HomeDevice.waitFor { found = value(); found != null }) throw AssertionError("condition not met in time")
        return found!!
    }
}
