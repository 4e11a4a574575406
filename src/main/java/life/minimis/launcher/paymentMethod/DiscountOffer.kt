/*
 * Shows a time-limited discount offer and sells a product through Google Play Billing. A countdown
 * keeps its remaining milliseconds in the "firstTimeDiscount" preferences across pauses. If it
 * runs out before the user taps buy, it opens the uninstall survey and marks the offer as used,
 * and later starts then jump straight to LossTrees. Tapping buy queries SKU details and opens the
 * Play purchase sheet; results come back through purchasesUpdatedListener, which hands each
 * purchase to handlePurchase. A completed purchase is acknowledged, sent to the backend with a
 * computed expiry date, stored locally through DBHelper, and followed by the PaymentSuccess
 * screen.
 */
package life.minimis.launcher.paymentMethod

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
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
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityDiscountOfferBinding

/**
 * Owns the billing connection and the offer timer for its own lifetime; both are released or
 * paused in onDestroy and onPause.
 */
class DiscountOffer : AppCompatActivity() {
    private lateinit var binding: ActivityDiscountOfferBinding
    private lateinit var billingClient: BillingClient
    /**
     * Selected SKU id, defaulting to the lifetime product. It picks the query type in the buy
     * handler and is read again, when a purchase arrives, to choose the plan label and expiry
     * period.
     */
    private var productId = "499"
    private val dbHelper by lazy { DBHelper(this) }
    private val backendApis by lazy { BackendApis() }
    /**
     * Device ANDROID_ID, used as the user key for every backend call and for the local expiry
     * update.
     */
    private val androidId by lazy {
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }
    /**
     * Holds both the saved countdown value and the used-offer flag; onStart opens the same file
     * again by name.
     */
    private val prefsDiscount: SharedPreferences by lazy {
        getSharedPreferences("firstTimeDiscount", MODE_PRIVATE)
    }
    private var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds left on the offer timer, one minute by default. onTick keeps it current so
     * onPause can save it and onCreate and onResume can continue from the saved value.
     */
    private var timeRemaining: Long = 60000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscountOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeBillingClient()
        // Adds the strike-through bit to the existing paint flags of savedPerMonth1, keeping any
        // flags already set.
        binding.savedPerMonth1.paintFlags =
            binding.savedPerMonth1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Continues from the value onPause saved; on a first launch the key is absent and the
        // one-minute default applies.
        timeRemaining = prefsDiscount.getLong("TIME_REMAINING_KEY", timeRemaining)
        startCountDown(timeRemaining)
        binding.missOut.setOnClickListener {
            val intent = Intent(this, SurveyUninstallApp::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.custom_onforward_enter,R.anim.custom_onforward_exit)
            // Cancelling here stops the timer's onFinish from also opening the survey and writing
            // the used-offer flag.
            countDownTimer?.cancel()
        }

        binding.lifeTimeCheckbox.setOnClickListener {
            productId = "499"
        }

        val context: Context = this
        binding.saveMoney.setOnClickListener {
            Log.d("DBHelper", "saveMoney: $productId")
            if (MainActivity.isInternetAvailable(context)) {
                // isPay keeps a later onFinish from opening the survey and setting the used-offer
                // flag.
                isPay = true
                // Only "499" goes through the INAPP query; any other id is queried as a
                // subscription.
                if (productId == "499") {
                    startBillingFlowForLifeTime(productId)
                } else {
                    startBillingFlow(productId)
                }
            } else {
                MainActivity.showToast("Check your internet connectivity.", context)
            }
            // The timer is cancelled whether or not billing started, including when there is no
            // connection.
            countDownTimer?.cancel()
        }
    }

    /**
     * Set when the user taps buy while online; read only in onFinish.
     */
    internal var isPay = false

    /**
     * Builds the client wired to purchasesUpdatedListener, a property declared further down.
     * Property initializers run during construction, before onCreate calls this, so the listener
     * already exists here. Setup success or failure is only logged.
     */
    private fun initializeBillingClient() {
        try {
            billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()

            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d("PaymentMethodUpdate", "DATA $billingResult")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.d("BillingClient", "BillingClient setup finished successfully.")
                    } else {
                        Log.e("BillingClient", "BillingClient setup failed. Response code: ${billingResult.responseCode}")
                    }
                }

                // Reconnects by building a new client and reassigning billingClient, so later
                // calls, including endConnection in onDestroy, use the newest one.
                override fun onBillingServiceDisconnected() {
                    Log.e("BillingClient", "BillingService disconnected. Attempting to restart connection.")
                    initializeBillingClient()
                }
            })
        } catch (e: Exception) {
            Log.e("BillingClient", "Exception during BillingClient initialization: ${e.message}")
        }
    }

    /**
     * Queries Play for subscription details of a single SKU and opens the purchase sheet with the
     * first match. A failed query or an empty list ends after the log line.
     */
    private fun startBillingFlow(sku: String) {
        Log.d("BillingClient", "Attempting to start billing flow with SKU: $sku")

        val skuList = listOf(sku)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()

        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            Log.d("PaymentMethodUpdate", "billingClient  $billingResult \n kk -- $skuDetailsList")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                    val skuDetails = skuDetailsList[0]
                    addLogsServer(
                        androidId, "Sku details retrieved:", skuDetails.toString()
                    )
                    Log.d("BillingClient", "Sku details retrieved: $skuDetails")

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()

                    // This result only says whether the sheet opened; the purchase outcome arrives
                    // later in purchasesUpdatedListener.
                    val response = billingClient.launchBillingFlow(this, billingFlowParams)
                    Log.d("PaymentMethodUpdate", "billing result: ${response.debugMessage}")
                    if (response.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.d("BillingClient", "Biling Successfully: ${response.responseCode}")
                    } else if (response.responseCode != BillingClient.BillingResponseCode.OK) {
                        Log.e(
                            "BillingClient",
                            "Error launching billing flow: ${response.responseCode}"
                        )
                    }
                }
            }
        }
    }

    /**
     * Acknowledges the purchase token with Play. On OK it maps the current productId to a plan
     * label and reports it through updatePaymentApi; an id other than "4", "3" or "499" skips that
     * report. The callback reads productId when it runs, not when the purchase arrived.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient.acknowledgePurchase(acknowledgeParams) { billingResult ->
            Log.d("PaymentMethodUpdate", "PaymentMethodUpdate $billingResult")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                addLogsServer(
                    androidId, "acknowledgePurchase", purchase.toString()
                )
                when (productId) {
                    "4" -> {
                        updatePaymentApi("Yearly")
                    }

                    "3" -> {
                        updatePaymentApi("Monthly")
                    }

                    "499" -> {
                        updatePaymentApi("Lifetime")
                    }
                }
                Log.d("BillingClient", "Purchased Acknowledge $billingResult")
            }
        }
    }

    /**
     * Here productId is a plan label such as "Yearly", not a SKU. It goes to calculateExpiryDate
     * and to the backend together with the computed date.
     */
    private fun updatePaymentApi(productId: String) {
        val paymentExpiryDate = calculateExpiryDate(productId)
        Log.d("PaymentMethod", androidId)
        // Runs on lifecycleScope, so the request is cancelled if this activity is destroyed first;
        // failures are only logged.
        lifecycleScope.launch {
            try {
                backendApis.updatePaymentData(androidId, productId, paymentExpiryDate)
                    .also { Log.d("PaymentMethod", "PaymentMethod ---> $it") }
            } catch (e: Exception) {
                Log.e("PaymentMethod", "Api call Error $e")
            }
        }
    }

    /**
     * Uploads a payment log entry keyed by device id without waiting for it; any exception is
     * caught and logged so billing handling goes on.
     */
    private fun addLogsServer(androidId: String, paymentStatus: String, paymentResponse: String) {
        lifecycleScope.launch {
            try {
                backendApis.sendPaymentLogs(androidId, paymentStatus, paymentResponse)
                    .also { Log.d("PaymentMethod", "PaymentMethod ---> $it") }
            } catch (e: Exception) {
                Log.e("PaymentMethod", "Api call Error $e")
            }
        }
    }

    /**
     * Dispatches one purchase by its Play state. Only PURCHASED acknowledges, reports and stores
     * anything; PENDING and UNSPECIFIED_STATE just send logs.
     */
    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                addLogsServer(
                    androidId, "Item UNSPECIFIED_STATE ", purchase.toString()
                )
                Log.d("BillingClient", "Item UNSPECIFIED_STATE")
            }

            Purchase.PurchaseState.PURCHASED -> {
                // ISO yyyy-MM-dd expiry from the selected SKU; for example "3" gives today plus
                // one month.
                val currentDate = calculateExpiryDateTwo(productId)
                acknowledgePurchase(purchase)
                // androidId fills the paymentId slot, and purchaseTime, epoch milliseconds, is
                // passed as text.
                sendPaymentData(
                    androidId,
                    purchase.purchaseToken,
                    "${purchase.purchaseTime}",
                    "Purchase.PurchaseState.PURCHASED",
                    currentDate,
                    "${purchase.orderId}",
                    productId,
                    purchase.toString()
                )
                val intent = Intent(this, PaymentSuccess::class.java)
                startActivity(intent)
                // The local database gets the date with slashes, so the ISO form is parsed and
                // reformatted, turning yyyy-MM-dd into yyyy/MM/dd.
                val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val outputFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
                val date = LocalDate.parse(currentDate, inputFormatter)
                val formattedDate = date.format(outputFormatter)
                dbHelper.updateExpiryTime(formattedDate, androidId)
                Log.d("BillingClient", "Item Purchased: $purchase")
                addLogsServer(
                    androidId, "Item Purchased: ", purchase.toString()
                )
            }

            Purchase.PurchaseState.PENDING -> {
                Log.d("BillingClient", "Item Pending")
                addLogsServer(
                    androidId, "Item Pending ", purchase.toString()
                )
            }
        }
    }

    /**
     * Sends the full purchase record to the backend in its own lifecycleScope coroutine. The call
     * is not awaited, so handlePurchase moves on at once.
     */
    private fun sendPaymentData(
        paymentId: String,
        paymentToken: String,
        paymentTime: String,
        paymentStatus: String,
        expiryDate: String,
        orderId: String,
        productId: String,
        paymentResponse: String
    ) {
        lifecycleScope.launch {
            try {
                backendApis.sendPaymentData(
                    paymentId,
                    paymentToken,
                    paymentTime,
                    paymentStatus,
                    expiryDate,
                    orderId,
                    productId,
                    paymentResponse
                )
                    .also { Log.d("PaymentMethod", "PaymentMethod ---> $it") }
            } catch (e: Exception) {
                Log.e("PaymentMethod", "Api call Error $e")
            }
        }
    }

    /**
     * Takes a plan label and returns today plus the plan's length as an ISO date: "Yearly" adds
     * one year, "Monthly" one month and "Lifetime" a hundred years. Any other label returns the
     * literal text "defaultExpiryDate" instead of a date.
     */
    private fun calculateExpiryDate(productId: String): String {
        val currentDate = LocalDate.now()
        val expiryDate: LocalDate = when (productId) {
            "Yearly" -> currentDate.plusYears(1)
            "Monthly" -> currentDate.plusMonths(1)
            "Lifetime" -> currentDate.plusYears(100)
            else -> return "defaultExpiryDate"
        }

        val formatter = DateTimeFormatter.ISO_DATE
        return expiryDate.format(formatter)
    }

    /**
     * Same calculation keyed by SKU id instead of label: "4" adds one year, "3" one month and
     * "499" a hundred years; anything else returns the "defaultExpiryDate" text.
     */
    private fun calculateExpiryDateTwo(productId: String): String {
        val currentDate = LocalDate.now()
        val expiryDate: LocalDate = when (productId) {
            "4" -> currentDate.plusYears(1)
            "3" -> currentDate.plusMonths(1)
            "499" -> currentDate.plusYears(100)
            else -> return "defaultExpiryDate"
        }

        val formatter = DateTimeFormatter.ISO_DATE
        return expiryDate.format(formatter)
    }

    /**
     * Receives every result from launched purchase flows. An OK with a list handles each purchase
     * in order. An OK with a null list falls to the error branch, and a user cancel is only
     * logged.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        Log.d("PaymentMethodUpdate", "Billing Result $billingResult \n purchase Data $purchases")
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.d("BillingClient", "User canceled the purchase flow.")
            }

            else -> {
                Log.e(
                    "BillingClient",
                    "Error in purchasesUpdatedListener: ${billingResult.responseCode}"
                )
            }
        }
    }

    /**
     * Closes the Play connection held by the current billingClient when the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingClient.endConnection()
        Log.d("BillingClient", "BillingClient connection closed.")
    }

    /**
     * Plays the backward transition after the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.custom_onbackward_enter,R.anim.custom_onbackward_exit)
    }

    /**
     * Runs before onResume, which cancels and replaces the timer restarted here from its original
     * duration. Once onFinish has stored false under firstTimeDiscountKey, every later start
     * forwards to LossTrees.
     */
    override fun onStart() {
        super.onStart()
        countDownTimer?.start()
        val prefsDiscountDatabase =
            this.getSharedPreferences("firstTimeDiscount", MODE_PRIVATE)
        val firstTime: Boolean = prefsDiscountDatabase.getBoolean("firstTimeDiscountKey", true)
        if (!firstTime) {
            val intent = Intent(this, LossTrees::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.custom_onforward_enter,R.anim.custom_onforward_exit)
        }
    }

    /**
     * Same flow as startBillingFlow, but it queries the SKU as INAPP, the Play type for one-time
     * products.
     */
    private fun startBillingFlowForLifeTime(sku: String) {
        Log.d("BillingClient", "Attempting to start billing flow with SKU: $sku")

        val skuList = listOf(sku)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.INAPP)
            .build()

        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            Log.d("PaymentMethodUpdate", "billingClient  $billingResult \n kk -- $skuDetailsList")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                    val skuDetails = skuDetailsList[0]
                    addLogsServer(
                        androidId, "Sku details retrieved:", skuDetails.toString()
                    )
                    Log.d("BillingClient", "Sku details retrieved: $skuDetails")

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()

                    val response = billingClient.launchBillingFlow(this, billingFlowParams)
                    Log.d("PaymentMethodUpdate", "billing result: ${response.debugMessage}")
                    if (response.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.d("BillingClient", "Biling Successfully: ${response.responseCode}")
                    } else if (response.responseCode != BillingClient.BillingResponseCode.OK) {
                        Log.e(
                            "BillingClient",
                            "Error launching billing flow: ${response.responseCode}"
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces any running timer with one that counts down time in one-second ticks, and starts
     * it. For example, 125000 ms left gives hours 0, minutes 2 and seconds 125 − 120 = 5. These
     * show as 2, 0 and 5 in the minute-ones, second-tens and second-ones views.
     */
    private fun startCountDown(time: Long) {
        val minuteOnes = binding.minuteOnes
        val secondTens = binding.secondTens
        val secondOnes = binding.secondOnes

        // Cancelling first keeps onCreate followed by onResume from leaving two timers writing the
        // same views.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeRemaining = millisUntilFinished
                runOnUiThread {
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(hours)
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                    val timeFormatted = String.format(
                        Locale.getDefault(),
                        "%02d:%02d:%02d",
                        hours,
                        minutes,
                        seconds
                    )
                    val timeParts = timeFormatted.split(":")

                    val firstMinute = minutes / 10
                    val secondMinute = minutes % 10
                    val firstSecond = seconds / 10
                    val secondSecond = seconds % 10

                    minuteOnes.text = secondMinute.toString()
                    secondTens.text = firstSecond.toString()
                    secondOnes.text = secondSecond.toString()
                }
            }

            // Zeroes the display. If buy was never tapped, it also opens the survey and stores
            // false under firstTimeDiscountKey so that onStart redirects on later visits.
            override fun onFinish() {
                minuteOnes.text = "0"
                secondTens.text = "0"
                secondOnes.text = "0"
                if (!isPay) {
                    val intent = Intent(this@DiscountOffer, SurveyUninstallApp::class.java)
                    startActivity(intent)
                    overridePendingTransition(
                        R.anim.custom_onforward_enter,
                        R.anim.custom_onforward_exit
                    )
                    val dbEdit: SharedPreferences.Editor = prefsDiscount.edit()
                    dbEdit.putBoolean("firstTimeDiscountKey", false)
                    dbEdit.apply()
                }
            }
        }.start()
    }

    /**
     * Stops the timer and saves the remaining time from the last tick for onResume to read back;
     * apply writes in the background.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        val editor: SharedPreferences.Editor = prefsDiscount.edit()
        editor.putLong("TIME_REMAINING_KEY", timeRemaining)
        editor.apply()
    }

    /**
     * Restarts from the saved value, so the countdown continues across pauses instead of resetting
     * to the full minute.
     */
    override fun onResume() {
        super.onResume()
        timeRemaining = prefsDiscount.getLong("TIME_REMAINING_KEY", timeRemaining)
        startCountDown(timeRemaining)
    }
}
