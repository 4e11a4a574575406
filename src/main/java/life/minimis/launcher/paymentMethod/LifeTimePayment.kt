/*
 * Lets a user unlock lifetime access by checking an email against the backend, and sets up Google
 * Play Billing so monthly or yearly purchases can be acknowledged and reported. A tap on the
 * continue button runs verifyEmail on an IO coroutine, then branches on the exact reply text: it
 * may record a lifetime payment, show a toast and open PaymentSuccess, and it refreshes the stored
 * expiry. Billing starts in onCreate, and its listener feeds each purchase through handlePurchase
 * and acknowledgePurchase into updatePaymentApi. Server logs go out through addLogsServer, and
 * onDestroy closes the billing connection that onCreate opened.
 */
package life.minimis.launcher.paymentMethod

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.minimis.launcher.MainActivity
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.dataClasses.Expiry
import life.minimis.launcher.databinding.ActivityLifeTimePaymentBinding
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

class LifeTimePayment : AppCompatActivity() {

    /**
     * Assigned in initializeBillingClient, which onCreate calls before anything else can use it;
     * onDestroy relies on it being set.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Picks the plan that acknowledgePurchase reports: "1" means Monthly and "2" means Yearly, and
     * any other value reports nothing.
     */
    private var productId  = "1"
    internal val backendApis: BackendApis by lazy { BackendApis() }
    lateinit var binding: ActivityLifeTimePaymentBinding
    /**
     * Lazy because contentResolver is only usable once the activity has a context, so the first
     * read happens inside lifecycle callbacks.
     */
    internal val androidId:String by lazy {
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }
    /**
     * Gate against duplicate verification requests: true means no request is running, set false
     * when one starts and back to true once a reply arrives.
     */
    var isClicked = true
    private val dbHelper by lazy { DBHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLifeTimePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeBillingClient()

        // Returning true only for IME_ACTION_SEND consumes the keyboard's send action; any other
        // action falls through to the default handling.
        binding.getEmail.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            var email = binding.getEmail.text.toString().trim()
            actionId == EditorInfo.IME_ACTION_SEND
        })


        binding.verifyContinue.setOnClickListener {
            val emailText = binding.getEmail.text
            // Empty input and no connectivity are rejected on the main thread with a toast, before
            // any network work starts.
            if (emailText.isNotEmpty()) {
                if(MainActivity.isInternetAvailable(this)) {
                    if(isClicked) {
                        binding.progressBar.visibility = View.VISIBLE
                        isClicked = false
                        // verifyEmail makes a blocking HTTP call, so it has to run on the IO
                        // dispatcher; UI work in the branches below switches back to Main.
                        CoroutineScope(Dispatchers.IO).launch {
                            val email = binding.getEmail.text.replace("\\s".toRegex(), "")
                            var response =
                            try {
                                verifyEmail(androidId, email)
                            } catch (e: Exception) {
                                // A thrown error becomes its message text, which then lands in the
                                // else branch below; a null message becomes the text "null".
                                e.message.toString()
                            }
                            Log.d("MainActivity", "Verify Email "+response)
                            // Branches match the server's reply strings exactly, so any change in
                            // wording on the server sends the reply to the generic else toast.
                            when (response) {
                                "Email is matched and entry created" -> {
                                    // A lifetime plan is stored as today plus 100 years, in
                                    // yyyy-MM-dd form.
                                    val expiryDate =
                                        calculateExpiryDate("Lifetime")
                                    backendApis.updatePaymentData(androidId, "Lifetime", expiryDate)
                                    withContext(Dispatchers.Main) {
                                        Toast.makeText(
                                            this@LifeTimePayment,
                                            "You purchased lifetime subscription",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        startActivity(
                                            Intent(
                                                this@LifeTimePayment,
                                                PaymentSuccess::class.java
                                            )
                                        )
                                    }
                                }

                                "You already purchased life time subscription" -> {
                                    withContext(Dispatchers.Main) {
                                        startActivity(
                                            Intent(
                                                this@LifeTimePayment,
                                                PaymentSuccess::class.java
                                            )
                                        )
                                    }

                                }

                                "Maximum number of subscriptions reached for this email" -> {
                                    withContext(Dispatchers.Main) {
                                        Toast.makeText(
                                            this@LifeTimePayment,
                                            "Maximum number of subscriptions reached for this email",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }

                                "Email not found" -> {
                                    withContext(Dispatchers.Main) {
                                        Toast.makeText(
                                            this@LifeTimePayment,
                                            "Email is not verified",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }

                                else -> {
                                    withContext(Dispatchers.Main) {
                                        Toast.makeText(
                                            this@LifeTimePayment,
                                            "Something went wrong Try Again!",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }

                            // Only a non-empty reply refreshes the local expiry, re-enables the
                            // button and hides the spinner.
                            if (response.isNotEmpty()) {
                                getExpiryServer(androidId)
                                isClicked = true
                                binding.progressBar.visibility = View.INVISIBLE
                            }
                        }
                    }

                }else{
                    MainActivity.showToast("Check your internet connectivity.", this)
                }

            } else {
                MainActivity.showToast("Enter your email address!", this)
            }
        }

    }

    /**
     * Builds the client with the purchase listener attached and pending purchases enabled, then
     * starts an asynchronous connection whose outcome is only logged.
     */
    private fun initializeBillingClient() {
        try {
            billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()

            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d("PaymentMethodUpdate", "DATA "+billingResult)
                    // Every setup result goes to the server log first; the branches below add a
                    // second entry saying whether it was OK.
                    addLogsServer(androidId, "PaymentMethodUpdate", billingResult.toString())
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.d("BillingClient", "BillingClient setup finished successfully.")
                        addLogsServer(androidId, "BillingClient setup finished", billingResult.responseCode.toString())
                    } else {
                        addLogsServer(androidId, "BillingClient setup failed. Response code:", billingResult.responseCode.toString())
                        Log.e("BillingClient", "BillingClient setup failed. Response code: ${billingResult.responseCode}")
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Log.e("BillingClient", "BillingService disconnected. Attempting to restart connection.")
                    // Builds and connects a fresh client, which replaces the billingClient field.
                    initializeBillingClient() // Restart connection if disconnected
                }
            })
        } catch (e: Exception) {
            Log.e("BillingClient", "Exception during BillingClient initialization: ${e.message}")
        }
    }

    /**
     * Acknowledgement is asynchronous; only an OK result leads to recording the payment on the
     * backend under the plan that productId selects.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.acknowledgePurchase(params) { billingResult ->
            Log.d("PaymentMethodUpdate", "PaymentMethodUpdate "+billingResult)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                addLogsServer(androidId, "acknowledgePurchase", billingResult.responseCode.toString())
                if(productId == "1"){
                    updatePaymentApi("Monthly")
                }else if(productId == "2"){
                    updatePaymentApi("Yearly")
                }
                Log.d("BillingClient", "Purchased Acknowledge " + billingResult)
            }

        }
    }

    /**
     * Works out the expiry from the plan name, then posts it in lifecycleScope, so the call is
     * dropped if the activity is destroyed. Errors are logged and never shown to the user.
     */
    private fun updatePaymentApi(type:String){
        val expiryDate = calculateExpiryDate(type)
        Log.d("PaymentMethod", androidId)
        lifecycleScope.launch {
            try {
                val response: Unit = backendApis.updatePaymentData(androidId, type, expiryDate)
                Log.d("PaymentMethod", "PaymentMethod ---> " + response)
            } catch (e: Exception) {
                Log.e("PaymentMethod", "Api call Error " + e)
            }
        }
    }

    /**
     * Sends a fire-and-forget log entry to the backend inside lifecycleScope; a failure only
     * writes to Logcat.
     */
    private fun addLogsServer(deviceId: String, paymentStatus: String, paymentResponse: String){
        lifecycleScope.launch {
            try {
                val response: Unit = backendApis.sendPaymentLogs(
                    deviceId,
                    paymentStatus,
                    paymentResponse
                )
                Log.d("PaymentMethod", "PaymentMethod ---> " + response)
            } catch (e: Exception) {
                Log.e("PaymentMethod", "Api call Error " + e)
            }
        }
    }

    /**
     * Each purchase is handled only when the result is OK and the list is non-null; an OK result
     * with a null list falls into the error log branch.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        Log.d("PaymentMethodUpdate", "Billing Result "+billingResult+" \n purchase Data "+purchases)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("BillingClient", "User canceled the purchase flow.")
        } else {
            Log.e(
                "BillingClient",
                "Error in purchasesUpdatedListener: ${billingResult.responseCode}"
            )
        }
    }

    /**
     * For a purchase in the PURCHASED state it starts acknowledgement and opens PaymentSuccess
     * right away, without waiting for the acknowledgement result. Pending and unspecified states
     * are only logged.
     */
    private fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                acknowledgePurchase(purchase)
                startActivity(Intent(this, PaymentSuccess::class.java))
                Log.d("BillingClient", "Item Purchased: $purchase")
                addLogsServer(androidId, "Item Purchased: ", purchase.toString())
            }

            Purchase.PurchaseState.PENDING -> {
                Log.d("BillingClient", "Item Pending")
                addLogsServer(androidId, "Item Pending ", purchase.toString())
            }
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                addLogsServer(androidId, "Item UNSPECIFIED_STATE ", purchase.toString())
                Log.d("BillingClient", "Item UNSPECIFIED_STATE")

            }
        }
    }

    /**
     * The parameter is a plan name, not the billing productId field. Month arithmetic clamps to
     * the end of the month, so day 31 plus one month lands on the last day of a shorter month. An
     * unknown name returns the literal "defaultExpiryDate".
     */
    fun calculateExpiryDate(productId: String): String {
        val currentDate = LocalDate.now() // Get the current date
        val dateFormatter = DateTimeFormatter.ISO_DATE // Standard ISO format (yyyy-MM-dd)

        return when (productId) {
            "Monthly" -> currentDate.plusMonths(1).format(dateFormatter)
            "Yearly" -> currentDate.plusYears(1).format(dateFormatter)
            "Lifetime" -> currentDate.plusYears(100).format(dateFormatter)
            else -> "defaultExpiryDate" // Default case
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing service connection when the activity goes away.
        billingClient.endConnection()
        Log.d("BillingClient", "BillingClient connection closed.")
    }

    /**
     * Builds a URL from the "backend.url" system property (or a built-in default), then
     * "email/csv/" and the device id, and adds the email as a query parameter that OkHttp encodes.
     * The call blocks, and an unparsable URL makes the !! throw, which the caller catches.
     */
    fun verifyEmail(deviceId: String, email: String): String {
        val client = OkHttpClient()
        val baseUrl = System.getProperty("backend.url", "https://backend.example/")+"email/csv/"+deviceId
        val url = baseUrl.toHttpUrlOrNull()?.newBuilder()
            ?.addQueryParameter("email", email)
            ?.build()

        val request = Request.Builder()
            .url(url!!)
            .get()
            .build()

        client.newCall(request).execute().use { response ->
            val responseBody = response.body?.string()
            Log.d("MainActivity", "verifyEmail Response: $responseBody")
            // A successful reply returns its body, or a fixed error text if the body is missing. A
            // failed reply returns the body as text, which is "null" when there is none.
            return if (response.isSuccessful) {
                responseBody ?: "Error: No response body"
            } else {
                "$responseBody"
            }
        }
    }
    /**
     * Runs in GlobalScope, so it keeps going after the activity finishes. It writes the server's
     * expiry for this device into the local database through updateExpiryTime and only logs
     * errors.
     */
    fun getExpiryServer(id: String) {
        GlobalScope.launch {
            try {
                val response: Expiry? = backendApis.deviceExpiry(id)
                if(response.toString().isNotEmpty()){
                    dbHelper.updateExpiryTime(response!!.expiry, id)
                    Log.d("MainActivity", "ExpiryDate0--- " + response)
                }

            } catch (e: Exception) {
                Log.e("MainActivity", "Api Call Error in ExpiryDate0")
            }
        }
    }
}
