/*
 * Runs the paid-subscription step of setup. One button queries the Play Billing library for the
 * subscription details of the current product id and launches the purchase flow; the other buttons
 * open a lifetime-payment screen or the system uninstall dialog. Results arrive in
 * purchasesUpdatedListener, which passes each purchase to handlePurchase. A purchased item is
 * acknowledged, reported to the backend with an expiry date, saved locally through DBHelper and
 * followed by the setup-completed screen. The billing client must be built in onCreate before any
 * tap, and the single productId field drives both the expiry period and the plan name sent after
 * acknowledgement.
 */
package life.minimis.launcher.setupScreens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log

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

import kotlinx.coroutines.launch

import life.minimis.launcher.R
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.databinding.ActivityPrepaymentBinding
import life.minimis.launcher.paymentMethod.LifeTimePayment

class Prepayment : BaseActivity() {

    private lateinit var binding: ActivityPrepaymentBinding
    /**
     * Created on first use, so no backend object exists until a purchase or log call needs one.
     */
    private val backendApis: BackendApis by lazy { BackendApis() }
    /**
     * Assigned in initializeBillingClient, which onCreate calls; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    private val dbHelper by lazy { DBHelper(this) }
    /**
     * Store product id that selects the SKU queried in startBillingFlow, the period in
     * calculateExpiryDateTwo and the plan name in acknowledgePurchase; only "1", "49" and "69"
     * have matching branches there.
     */
    private var productId: String = "49"
    /**
     * Lazy because contentResolver is only usable once the activity has a context, so the id is
     * read on first use rather than at construction.
     */
    private val androidId by lazy {
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrepaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The billing connection completes asynchronously, so a tap on gotoNext before setup
        // finishes reaches querySkuDetailsAsync on a client that is not yet ready and gets a
        // non-OK result.
        initializeBillingClient()

        binding.gotoNext.setOnClickListener {
            startBillingFlow(productId)
        }
        binding.gotoBeta.setOnClickListener {
            startActivity(Intent(this, LifeTimePayment::class.java))
            overridePendingTransition(
                R.anim.custom_onforward_enter,
                R.anim.custom_onforward_exit
            )
        }
        binding.uninstallPrepayment.setOnClickListener {
            val uninstallIntent = Intent(Intent.ACTION_DELETE)
            // The "package:" URI names this app, so the system delete dialog offers to uninstall
            // the launcher itself.
            uninstallIntent.data = Uri.parse("package:$packageName")
            startActivity(uninstallIntent)
        }

    }


    /**
     * Initialized as a property during construction, before onCreate, so it already exists when
     * initializeBillingClient registers it. Purchases can be null even when a result is delivered,
     * so both checks are needed before iterating.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        Log.d("PaymentMethodUpdate", "Billing Result $billingResult \n purchase Data $purchases")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("BillingClient", "User canceled the purchase flow.")
        } else {
            Log.e("BillingClient", "Error in purchasesUpdatedListener: ${billingResult.responseCode}")
        }
    }

    /**
     * Registers purchasesUpdatedListener as the one place purchase outcomes arrive, and enables
     * pending purchases so PENDING states can reach handlePurchase.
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
                        Log.e(
                            "BillingClient",
                            "BillingClient setup failed. Response code: ${billingResult.responseCode}"
                        )
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Log.e(
                        "BillingClient",
                        "BillingService disconnected. Attempting to restart connection."
                    )
                    // Builds a fresh client and reassigns billingClient on every disconnect, with
                    // no delay or retry limit, so later calls always use the newest instance.
                    initializeBillingClient()
                }
            })
        } catch (e: Exception) {
            Log.e("BillingClient", "Exception during BillingClient initialization: ${e.message}")
        }
    }

    private fun startBillingFlow(sku: String) {
        Log.d("BillingClient", "Attempting to start billing flow with SKU: $sku")

        // The query uses the SUBS type, so productId must exist in the store as a subscription for
        // details to come back.
        val params =
            SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(BillingClient.SkuType.SUBS)
                .build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            Log.d("PaymentMethodUpdate", "billingClient  $billingResult \n kk -- $skuDetailsList")
            // Only the first returned detail is used; on an error or an empty list the flow
            // silently ends after the debug log above.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                val skuDetails = skuDetailsList[0]
                addLogsServer(
                    androidId,
                    "Sku details retrieved:",
                    skuDetails.toString()
                )

                Log.d("BillingClient", "Sku details retrieved: $skuDetails")
                val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()

                // Here this is the activity, because the lambda is not an extension. The returned
                // result only says whether the purchase screen opened; the purchase outcome
                // arrives later in purchasesUpdatedListener.
                val billingResult = billingClient.launchBillingFlow(this, flowParams)
                Log.d("PaymentMethodUpdate", "billing result: ${billingResult.debugMessage}")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("BillingClient", "Billing Successfully: ${billingResult.responseCode}")
                } else if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.e(
                        "BillingClient",
                        "Error launching billing flow: ${billingResult.responseCode}"
                    )
                }
            }
        }

    }

    /**
     * Sends the purchase token back to the billing service; the backend plan update runs only
     * after the service answers OK.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                .build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            Log.d("PaymentMethodUpdate", "PaymentMethodUpdate $billingResult")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                addLogsServer(
                    androidId,
                    "acknowledgePurchase",
                    purchase.toString()
                )
                // The plan name comes from the productId field, not from the purchase, so "49"
                // reports Yearly, "69" reports Lifetime and any other id skips the backend update.
                if (productId == "49") {
                    updatePaymentApi("Yearly")
                } else if (productId == "69"
                ) {
                    updatePaymentApi("Lifetime")
                }
                Log.d("BillingClient", "Purchased Acknowledge $billingResult")

            }

        }
    }

    /**
     * The parameter shadows the field: here it holds a plan name such as "Yearly", which is why
     * the name-keyed calculateExpiryDate is used.
     */
    private fun updatePaymentApi(productId: String) {
        val expirydate = calculateExpiryDate(productId)
        Log.d("PaymentMethod", androidId)
        // Launched in lifecycleScope, so the request is cancelled if the activity is destroyed
        // first; failures are only logged.
        lifecycleScope.launch {
            try {
                val result = backendApis.updatePaymentData(androidId, productId, expirydate)
                Log.d("PaymentMethod", "PaymentMethod ---> $result")
            } catch (e: Exception) {
                Log.e("PaymentMethod", "Api call Error $e")
            }
        }
    }

    private fun sendPaymentData(
        androidId: String,
        paymentToken: String,
        paymentDate: String,
        paymentStatus: String,
        expiryDate: String,
        orderId: String,
        paymentId: String,
        responseJson: String
    ) {
        // Fire-and-forget in lifecycleScope: the caller continues at once, and network errors are
        // caught and logged rather than shown to the user.
        lifecycleScope.launch {
            try {
                val result = backendApis.sendPaymentData(
                    androidId,
                    paymentToken,
                    paymentDate,
                    paymentStatus,
                    expiryDate,
                    orderId,
                    paymentId,
                    responseJson
                )
                Log.d("PaymentMethod", "PaymentMethod ---> $result")
            } catch (e: Exception) {
                Log.e("PaymentMethod", "Api call Error $e")
            }
        }
    }

    private fun addLogsServer(androidId: String, paymentStatus: String, paymentResponse: String) {
        // Same fire-and-forget pattern as the other backend calls, so several log requests can run
        // at the same time in any order.
        lifecycleScope.launch {
            try {
                val result = backendApis.sendPaymentLogs(androidId, paymentStatus, paymentResponse)
                Log.d("PaymentMethod", "PaymentMethod ---> $result")
            } catch (e: Exception) {
                Log.e("PaymentMethod", "Api call Error $e")
            }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // Acknowledgement is asynchronous and not awaited, so the payment record, local
                // expiry and next screen below happen even if it later fails.
                acknowledgePurchase(purchase)
                // Uses the store-keyed variant because the productId field holds a store id; "49"
                // gives one year plus nine days from today.
                val expiryDate = calculateExpiryDateTwo(productId)
                sendPaymentData(
                    androidId,
                    purchase.purchaseToken,
                    "${purchase.purchaseTime}",
                    "Purchase.PurchaseState.PURCHASED",
                    expiryDate,
                    "${purchase.orderId}",
                    productId,
                    purchase.toString()
                )
                // Expiry comes back in ISO yyyy-MM-dd form and is rewritten with slashes for the
                // local database; a non-date string from the else branch would make
                // LocalDate.parse throw here.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val targetFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
                val formattedExpiryDate =
                    LocalDate.parse(expiryDate, formatter).format(targetFormatter)
                dbHelper.updateExpiryTime(formattedExpiryDate, androidId)
                Log.d("BillingClient", "Item Purchased: ${purchase.toString()}")
                addLogsServer(
                    androidId,
                    "Item Purchased: ",
                    purchase.toString()
                )

                // Opens the completion screen without finishing this activity, so it stays on the
                // back stack.
                startActivity(Intent(this, SetupCompleted::class.java))
            }

            // No acknowledgement or expiry is written while the purchase is pending; only a
            // backend log records it.
            Purchase.PurchaseState.PENDING -> {
                Log.d("BillingClient", "Item Pending")
                addLogsServer(
                    androidId,
                    "Item Pending ",
                    purchase.toString()
                )
            }

            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                addLogsServer(
                    androidId,
                    "Item UNSPECIFIED_STATE ",
                    purchase.toString()
                )
                Log.d("BillingClient", "Item UNSPECIFIED_STATE")
            }
        }
    }

    /**
     * Keyed by plan name. Yearly adds one year, then nine days, giving 374 or 375 days depending
     * on leap years. Any unknown name returns the literal "defaultExpiryDate" instead of a date.
     */
    private fun calculateExpiryDate(productId: String): String {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ISO_DATE

        return when (productId) {
            "Monthly" -> currentDate.plusMonths(1).format(formatter)
            "Yearly" -> currentDate.plusYears(1).plusDays(9).format(formatter)
            "Lifetime" -> currentDate.plusYears(100).format(formatter)
            else -> "defaultExpiryDate"
        }
    }

    // Same periods as calculateExpiryDate, keyed by store product id.
    private fun calculateExpiryDateTwo(productId: String): String {
        // LocalDate.now uses the system default time zone, so the start of each period follows the
        // device's local date.
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ISO_DATE

        return when (productId) {
            "1" -> currentDate.plusMonths(1).format(formatter)
            "49" -> currentDate.plusYears(1).plusDays(9).format(formatter)
            "69" -> currentDate.plusYears(100).format(formatter)
            else -> "defaultExpiryDate"
        }
    }
}
