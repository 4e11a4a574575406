/*
 * Shows an expiry screen that sells a subscription through Google Play Billing and offers several
 * other options: screens for uninstalling and for lifetime payment, a form for reporting a payment
 * issue, and an estimate of hours saved per month. onCreate builds the view, starts the billing
 * connection, wires the buttons and fills in the estimate. A purchase runs in this order:
 * querySkuDetailsAsync, launchBillingFlow, purchasesUpdatedListener, handlePurchase, then
 * acknowledgePurchase. The productId field is shared by all these steps: it picks the SKU, the
 * expiry date sent with the payment data, and the plan name sent after acknowledgement. Backend
 * calls run in lifecycleScope coroutines, so they end with the activity, and their failures are
 * only logged.
 */
package life.minimis.launcher.paymentMethod

import android.app.Dialog
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

import kotlin.math.abs

import kotlinx.coroutines.launch

import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.common.CommonFunction
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityExpireBinding

class Expire: AppCompatActivity() {
    /**
     * Assigned in initializeBillingClient and replaced on every reconnect; startBillingFlow and
     * acknowledgePurchase always use whichever client is current.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Created lazily, on the first backend call from the issue form or the payment steps.
     */
    private val backendApis by lazy {
        BackendApis()
    }
    lateinit var common: CommonFunction
private lateinit var binding: ActivityExpireBinding
    /**
     * Lazy, so the helper is built with the activity as context only when calculateTimeSaved or
     * handlePurchase first needs it.
     */
    private val dbHelper by lazy {
        DBHelper(this)
    }

    /**
     * Used as the SKU to buy and matched in acknowledgePurchase ("49" gives "Yearly", "69" gives
     * "Lifetime") and in calculateExpiryDateTwo; any other value means no plan update is sent
     * after acknowledgement.
     */
    private var productId = "49"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpireBinding.inflate(layoutInflater)
        common = CommonFunction(this)
        setContentView(binding.root)
        // The billing client is created here, before any click listener exists, so billingClient
        // is initialized before a tap can reach startBillingFlow.
        initializeBillingClient()

        binding.saveApp.setOnClickListener{
            // Offline taps get a toast instead of starting a Play Store query.
            if (MainActivity.isInternetAvailable(this)){
                startBillingFlow(productId)
            } else {
                MainActivity.showToast("Check your internet connectivity.", this)
            }
        }
        binding.selfUninstall.setOnClickListener{
            val intent = Intent(this, LossAversionUninstall::class.java)
            startActivity(intent)
            // Forward
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }

        binding.reportIssue.setOnClickListener{
            try {
                // Custom Dialog
                val dialog = Dialog(this)
                // A new dialog and new views are built on each tap, so no input or progress state
                // carries over between reports.
                dialog.setContentView(R.layout.payment_issue)
                val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar)
                val closeButton = dialog.findViewById<ImageButton>(R.id.closeButton)
                val submitIssue = dialog.findViewById<TextView>(R.id.submitIssue)
                val paymentText = dialog.findViewById<EditText>(R.id.paymentText1)

                submitIssue.setOnClickListener {

                    // The send runs in lifecycleScope, so it is tied to this activity's lifetime
                    // and does not block the click handler.
                    lifecycleScope.launch {
                        try {
                            if (MainActivity.isInternetAvailable(this@Expire)) {
                                // With empty text only a toast is shown and the dialog stays open
                                // for editing.
                                if (paymentText.text.isNotEmpty()) {
                                    progressBar.visibility = View.VISIBLE
                                    val myDeviceName = Settings.Global.getString(contentResolver,
                                        Settings.Global.DEVICE_NAME)
                                    // The device ID and device name are force-unwrapped; if either
                                    // is null, the exception goes to the catch below, which closes
                                    // the dialog just as success does.
                                    Log.d("ExpireScreen", "Payment logs: "+backendApis.sendPaymentIssue(common.deviceID!!, myDeviceName!!, paymentText.text.toString()))
                                    progressBar.visibility = View.INVISIBLE
                                    dialog.dismiss()
                                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                } else {
                                    MainActivity.showToast("Write your payment issue.", this@Expire)
                                }
                            } else {
                                MainActivity.showToast("Check your internet connectivity.", this@Expire)
                            }
                        } catch (e:Exception) {
                            // Any failure hides the spinner and dismisses the dialog, so the user
                            // sees the same result as on success; only the log differs.
                            Log.d("ExpireScreen", "Payment Issue: "+e)
                            progressBar.visibility = View.INVISIBLE
                            dialog.dismiss()
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }

                    }
                }

                // Closing resets the spinner before dismissing, which matches the success and
                // failure paths.
                closeButton.setOnClickListener {
                    progressBar.visibility = View.INVISIBLE
                    dialog.dismiss()
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                dialog.show()
            } catch (e:Exception) {
                Log.e("Expiry", "Error in Payment $e")
            }
        }

        binding.betaTester.setOnClickListener{
            val intent = Intent(this, LifeTimePayment::class.java)
            startActivity(intent)
            // Forward
            overridePendingTransition(R.anim.custom_onforward_enter, R.anim.custom_onforward_exit)
        }

        calculateTimeSaved()
    }

    /**
     * Estimates monthly hours saved by comparing the 7-day daily average from UsageStatsManager
     * with the mean of the usage values stored in the database, subtracted directly as
     * milliseconds. Example: 25,200,000 ms over 7 days is 3,600,000 ms per day; a stored mean of
     * 1,800,000 ms leaves 1,800,000 ms, which is 0.5 hours, times 31 gives 15.5, shown as 15
     * hours. Any exception leaves the text unchanged.
     */
    private fun calculateTimeSaved() {
        try {
            val totalTimeOfAllAppsInMillis = getTotalTimeOfAllApps(this)
            val averageTimeOfAllApps =
                totalTimeOfAllAppsInMillis / 7 // Daily average over the last 7 days
            val usageTimesList = dbHelper.getAllUsages()
            val usageTimesNumber = usageTimesList.size
            // With no stored usages the text shows a fixed 0 hours, which also avoids dividing by
            // zero below.
            if (usageTimesNumber == 0) {
                binding.notificationDesc.text = Html.fromHtml("Comparing your usage before & after Minimis Launcher, you\u2019re on track to save <b>0 hours</b> a month!")
                binding.notificationDesc.movementMethod = LinkMovementMethod.getInstance()
            } else {
                // Average of the stored usage times
                var sum = 0L
                for (usageTime in usageTimesList) {
                    sum += usageTime.toLong()
                }
                // Integer division, so fractions of a millisecond are dropped from the mean.
                val averageUsageTime = sum / usageTimesNumber

                val diff = averageTimeOfAllApps - averageUsageTime

                // The absolute value keeps the figure non-negative whichever average is larger.
                val diffInHours = abs(diff) / (1000.0 * 60 * 60)
                // A month is counted as 31 days of the daily difference.
                val diffInMonth = diffInHours * 31

                // toInt truncates, so 15.5 hours is shown as 15.
                binding.notificationDesc.text = Html.fromHtml("Comparing your usage before & after Minimis Launcher, you\u2019re on track to save <b>${diffInMonth.toInt()} hours</b> a month!")
                binding.notificationDesc.movementMethod = LinkMovementMethod.getInstance()
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sums foreground time over all daily usage buckets from the last seven days; any exception
     * returns 0, which makes the daily average 0.
     */
    private fun getTotalTimeOfAllApps(context: Context): Long {
        var totalTimeInMillis: Long = 0
        try {
            val calendar = Calendar.getInstance()
            // The window starts exactly seven days before the current moment and ends now.
            calendar.add(Calendar.DAY_OF_YEAR, -7)
            val endTime = System.currentTimeMillis()
            val startTime = calendar.timeInMillis
            val usageStatsManager =
                context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val stats = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                startTime,
                endTime
            )
            // A null result adds nothing, so the total stays 0.
            if (stats != null) {
                for (usageStats in stats) {
                    totalTimeInMillis += usageStats.totalTimeInForeground
                }
            }
            return totalTimeInMillis
        } catch (e:Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Builds a client that reports purchases to purchasesUpdatedListener and allows the PENDING
     * state handled in handlePurchase.
     */
    private fun initializeBillingClient() {
        try {
            billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()

            // The connection is asynchronous; only the callbacks below learn whether setup worked,
            // and a failed setup is just logged.
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d("PaymentMethodUpdate","DATA $billingResult")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.d("BillingClient", "BillingClient setup finished successfully.")
                    } else {
                        Log.e("BillingClient", "BillingClient setup failed. Response code: ${billingResult.responseCode}")
                    }
                }

                // Reconnecting calls this method again, which builds a brand-new client and
                // overwrites billingClient instead of restarting the old one.
                override fun onBillingServiceDisconnected() {
                    Log.e("BillingClient", "BillingService disconnected. Attempting to restart connection.")
                    // Try to restart the connection to BillingService
                    initializeBillingClient()
                }
            })
        } catch (e: Exception) {
            Log.e("BillingClient", "Exception during BillingClient initialization: ${e.message}")
        }
    }

    /**
     * Looks up the subscription details for the given SKU and opens the Play purchase sheet; the
     * purchase result arrives later in purchasesUpdatedListener, not here.
     */
    private fun startBillingFlow(sku: String) {
        Log.d("BillingClient", "Attempting to start billing flow with SKU: $sku")
        val skuList = listOf(sku)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()

        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            Log.d("PaymentMethodUpdate","billingClient  " + billingResult + " \n kk -- "+ skuDetailsList)
            // Only the first detail entry is used; an error or empty list ends the flow here with
            // just the log line above.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                val skuDetails = skuDetailsList[0]
                addLogsServer(common.deviceID, "Sku details retrieved:", skuDetails.toString())
                Log.d("BillingClient", "Sku details retrieved: $skuDetails")
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
                // An OK result here only means the purchase sheet was shown, not that anything was
                // bought.
                val responseCode = billingClient.launchBillingFlow(this, billingFlowParams)
                Log.d("PaymentMethodUpdate","billing result: " + responseCode.debugMessage)
                if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("BillingClient", "Biling Successfully: ${responseCode.responseCode}")
                } else if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.e("BillingClient", "Error launching billing flow: ${responseCode.responseCode}")
                }
            }
        }
    }

    /**
     * Google Play requires each purchase to be acknowledged. Only after a successful
     * acknowledgement does the code log it and send the plan name to the backend.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient.acknowledgePurchase(params) { billingResult ->
            Log.d("PaymentMethodUpdate","PaymentMethodUpdate $billingResult")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                addLogsServer(common.deviceID!!, "acknowledgePurchase", purchase.toString())
                // Without an else branch, a productId other than "49" or "69" sends no plan
                // update.
                when (productId) {

                    "49" -> {
                        updatePaymentApi("Yearly")
                    }
                    "69" -> {
                        updatePaymentApi("Lifetime")
                    }
                }
                Log.d("BillingClient", "Purchased Acknowledge $billingResult")
            }
        }
    }

    /**
     * As a property initializer, this runs when the activity is constructed, so it is already set
     * when initializeBillingClient passes it to the builder in onCreate.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            Log.d("PaymentMethodUpdate","Billing Result $billingResult \n purchase Data $purchases")
            // An OK result with a null list handles nothing; otherwise every purchase in the
            // update is handled separately.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle the user canceling the purchase flow
                Log.d("BillingClient", "User canceled the purchase flow.")
            } else {
                // Handle other billing errors
                Log.e("BillingClient", "Error in purchasesUpdatedListener: ${billingResult.responseCode}")
            }
        }

    /**
     * The parameter hides the productId field and carries a plan name such as "Yearly", which
     * calculateExpiryDate expects.
     */
    private fun updatePaymentApi(productId: String) {
        val expiryDate = calculateExpiryDate(productId)
        Log.d("PaymentMethod", common.deviceID!!)
        lifecycleScope.launch {
            try {
                Log.d("PaymentMethod", "PaymentMethod ---> "+ backendApis.updatePaymentData(common.deviceID!!, productId, expiryDate))
            } catch (e: Exception) {
                // Handle API call exceptions
                Log.e("PaymentMethod", "Api call Error $e")
            }
        }
    }

    /**
     * Sends the full purchase record without waiting; the caller goes on at once, and errors are
     * only logged.
     */
    private fun sendPaymentData(androidId: String, paymentToken: String, paymentDate: String, paymentStatus: String,
                                expiryDate: String, orderId: String, paymentId: String, responseJson: String) {
        lifecycleScope.launch {
            try {
                Log.d("PaymentMethod", "PaymentMethod ---> "+ backendApis.sendPaymentData(androidId, paymentToken, paymentDate, paymentStatus,expiryDate, orderId,paymentId,responseJson))
            } catch (e: Exception) {
                // Handle API call exceptions
                Log.e("PaymentMethod", "Api call Error $e")
            }
        }
    }

    /**
     * Records a payment event with the backend in the background; it is used for both successful
     * and unusual purchase states.
     */
    private fun addLogsServer(androidId: String, paymentStatus: String, paymentResponse: String) {
        lifecycleScope.launch {
            try {
                Log.d("PaymentMethod", "PaymentMethod ---> "+ backendApis.sendPaymentLogs(androidId, paymentStatus, paymentResponse))
            } catch (e: Exception) {
                // Handle API call exceptions
                Log.e("PaymentMethod", "Api call Error $e")
            }
        }
    }

    /**
     * Handles each purchase by its state; only PURCHASED changes anything outside the logs.
     */
    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                addLogsServer(common.deviceID!!, "Item UNSPECIFIED_STATE ", purchase.toString())
                Log.d("BillingClient", "Item UNSPECIFIED_STATE")
            }
            Purchase.PurchaseState.PURCHASED -> {
                // Purchase was successful, handle it accordingly
                acknowledgePurchase(purchase)

                // This uses the numeric productId, while updatePaymentApi uses the plan name; both
                // date helpers return yyyy-MM-dd strings.
                val expiryDate = calculateExpiryDateTwo(productId)
                sendPaymentData(common.deviceID!!,purchase.purchaseToken, "${purchase.purchaseTime}",
                    "Purchase.PurchaseState.PURCHASED", expiryDate, "${purchase.orderId}",
                            productId, purchase.toString())

                val paymentSuccessIntent = Intent(this, PaymentSuccess::class.java)
                startActivity(paymentSuccessIntent)

                // Parse the formatedExpiryDate string into a LocalDate
                val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                // The pattern matches the ISO_DATE output of calculateExpiryDateTwo, so this parse
                // reads that string back into a date.
                val date = LocalDate.parse(expiryDate, inputFormatter)

                // Format the LocalDate into the desired format yyyy/MM/dd
                val outputFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
                val formattedDate = date.format(outputFormatter)

                // The local database stores the expiry with slashes instead of dashes, unlike the
                // date sent to the backend.
                dbHelper.updateExpiryTime(formattedDate!!, common.deviceID!!)

                Log.d("BillingClient", "Item Purchased: $purchase")
                addLogsServer(common.deviceID!!, "Item Purchased: ", purchase.toString())
            }
            Purchase.PurchaseState.PENDING -> {
                // Purchase is pending, record it on the server
                Log.d("BillingClient", "Item Pending")
                addLogsServer(common.deviceID!!, "Item Pending ", purchase.toString())
            }
        }
    }

    /**
     * Maps a plan name to today's date plus its term: one month, one year and nine days, or one
     * hundred years. ISO_DATE on a LocalDate gives yyyy-MM-dd.
     */
    private fun calculateExpiryDate(productId: String): String {
        val currentDate = LocalDate.now()
        val formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE

        return when (productId) {
            "Monthly" -> currentDate.plusMonths(1).format(formatter)
            "Yearly" -> currentDate.plusYears(1).plusDays(9).format(formatter)
            "Lifetime" -> currentDate.plusYears(100).format(formatter)
            else -> "defaultExpiryDate" // Set a default expiry date for unknown product IDs
        }
    }

    /**
     * Same terms as calculateExpiryDate, but keyed by numeric product IDs: "1" is monthly, "49" is
     * a year and nine days, and "69" is one hundred years.
     */
    private fun calculateExpiryDateTwo(productId: String): String {
        val currentDate = LocalDate.now()
        val formatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE

        return when (productId) {
            "1" -> currentDate.plusMonths(1).format(formatter)
            "49" -> currentDate.plusYears(1).plusDays(9).format(formatter)
            "69" -> currentDate.plusYears(100).format(formatter)
            else -> "defaultExpiryDate" // Set a default expiry date for unknown product IDs
        }
    }
}
