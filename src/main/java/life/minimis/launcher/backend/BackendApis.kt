/*
 * Wraps a Retrofit-generated UserService so the rest of the app can reach the backend through
 * plain suspend functions. The service is built once when the object is constructed. Each public
 * method then fetches it through checkUserService, makes one remote call, logs the reply and hands
 * back a result. Most failures are logged and turned into a fallback such as "0", "", an empty
 * list, null or false. Several methods with no return value catch only IOException, so any other
 * exception they meet reaches the caller. The only shared state is userService, apart from
 * setReadAllMessage, which also writes Constants.unReadCounter.
 */
package life.minimis.launcher.backend

import android.util.Log
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import java.net.UnknownHostException
import life.minimis.launcher.dataClasses.CategoriesResponse
import life.minimis.launcher.dataClasses.ChatMessage
import life.minimis.launcher.dataClasses.EventData
import life.minimis.launcher.dataClasses.Expiry
import life.minimis.launcher.dataClasses.SendAdminMessage
import life.minimis.launcher.dataClasses.SendCategories
import life.minimis.launcher.dataClasses.SendMessage
import life.minimis.launcher.dataClasses.SurveyRecord
import life.minimis.launcher.utils.Constants
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Holds a single UserService for the lifetime of the instance, and every call goes through it.
 */
class BackendApis {
    // Retrofit Instance

    private var userService: UserService? = null
    /**
     * A JVM system property named backend.url overrides the default address. Retrofit requires the
     * base URL to end in a slash.
     */
    private val baseUrl = System.getProperty("backend.url", "https://backend.example/")

    init {
        // Runs during construction, so any failure while building Retrofit aborts creation of the
        // whole object.
        initializeRetrofit()
    }

    /**
     * Builds the Retrofit client with a Moshi converter, so request and response bodies are
     * serialized to and from JSON by a default Moshi instance.
     */
    private fun initializeRetrofit() {
        Log.d(TAG, "Start Connection")
        try {
            userService = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(UserService::class.java)
        } catch (e: Exception) {
            Log.e("Error creating Retrofit instance", e.message.toString())
            // Rethrown after logging, so a bad base URL surfaces to whoever constructs BackendApis
            // instead of leaving a half-built instance.
            throw e
        }
    }

    private fun checkUserService(): UserService {
        // Fails fast with IllegalStateException instead of a null dereference. That exception is
        // not an IOException, so methods catching only IOException let it propagate.
        return userService ?: throw IllegalStateException("userService is not initialized.")
    }

    // Function to send device details to the API
    suspend fun deviceDetails(
        deviceId: String,
        deviceName: String,
        deviceOS: String,
        inDate: String,
        exDate: String,
        appVersion: String,
    ) {

        // Catches every Exception, so this call never throws; the caller gets no signal that the
        // report failed.
        try {
            val userService = checkUserService()
            val response = userService.deviceDetails(
                deviceId,
                deviceName,
                deviceOS,
                inDate,
                exDate,
                appVersion
            )
            Log.d(TAG, "Device Info Response $response")
        } catch (e: Exception) {
            // Handle error
            Log.e(TAG, "Api Call Error in Backend")
        }
    }

    suspend fun unreadMessages(deviceId: String): String {
        return try {
            val userService = checkUserService()
            val counterValue = userService.getUnreadMessages(deviceId)
            // Defaults to "0". A null or empty body therefore reads as zero unread messages, for
            // example a reply of "" yields "0" while "3" is passed through unchanged.
            var unreadMessage = "0"


            if (!counterValue.isNullOrEmpty()) {
                unreadMessage = counterValue
            }
            unreadMessage

        } catch (e: IOException) {
            // Network failures and any other error both yield "0", so callers cannot tell "no
            // messages" apart from "request failed".
            handleNetworkError("Error making unreadMessages API call", e)
            "0"
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error: ${e.message}")
            "0"
        }
    }

    suspend fun chatHistory(deviceId: String): List<ChatMessage> {
        return try {
            val userService = checkUserService()
            val response = userService.getChatHistory(deviceId)
            // An empty reply and every failure branch both produce an empty list, so the caller
            // always gets a non-null list.
            response.takeIf { it.isNotEmpty() } ?: emptyList()
        } catch (e: IOException) {
            handleNetworkError("Error making chatHistory API call", e)
            emptyList()
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error: ${e.message}")
            emptyList()
        }
    }

    /**
     * Only IOException is handled here; HTTP errors or JSON conversion errors from Retrofit
     * propagate to the caller.
     */
    suspend fun sendUserMessage(deviceId: String, messageText: String) {
        try {
            val sendMessage = SendMessage(deviceId, messageText)
            val userService = checkUserService()
            val response = userService.sendMessage(sendMessage)

            Log.d(TAG, "send Message response $response")
        } catch (e: IOException) {
            handleNetworkError("Error sending message", e)
        }

    }

    suspend fun setReadAllMessage(deviceId: String) {
        try {
            val userService = checkUserService()
            val response = userService.setReadMessage(deviceId)
            // The local counter is reset only after the server call returns without throwing. If
            // it fails, the counter keeps its old value.
            Constants.unReadCounter = "0"

            Log.d(TAG, "Set Message Read response $response")

        } catch (e: IOException) {
            handleNetworkError("Error setting message as read", e)
        }

    }

    /**
     * Uses the caller's description as the log tag and the exception text as the message.
     */
    private fun handleNetworkError(message: String, e: IOException) {
        Log.e(message, e.message.toString())
    }

    suspend fun getAllAppCategory(list: List<SendCategories>): List<CategoriesResponse> {
        return try {
            val userService = checkUserService()
            // Posts the whole list in one request, and the server's categorisation comes back as a
            // list of CategoriesResponse.
            val response = userService.getAllCategories(list)
            Log.d(TAG, "getAllAppCategory: $response")
            response.takeIf { it.isNotEmpty() } ?: emptyList()

        } catch (e: IOException) {
            handleNetworkError("Error making getAppCategory API call", e)
            emptyList()
        } catch (e: UnknownHostException) {
            Log.e(TAG, "Unable to resolve host: ${e.message}")
            emptyList()
        } catch (e: HttpException) {
            Log.e(TAG, "HTTP error: ${e.message()}")
            emptyList()
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error: ${e.message}")
            emptyList()
        }
    }

    suspend fun addAllAppsHistory(list: List<SendCategories>, deviceId: String): String {
        return try {
            val userService = checkUserService()
            // Returns the server's reply string unchanged, while every failure branch returns "".
            // An empty string therefore means either an empty reply or an error.
            val response = userService.addAllAppsHistory(deviceId, list)
            Log.d("addAllAppsHistory", "Message: $response")
            response

        } catch (e: IOException) {
            handleNetworkError("Error making addAllAppsHistory API call", e)
            ""
        } catch (e: UnknownHostException) {
            Log.e(TAG, "Unable to resolve host: ${e.message}")
            ""
        } catch (e: HttpException) {
            Log.e(TAG, "HTTP error: ${e.message()}")
            ""
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error: ${e.message}")
            ""
        }
    }

    /**
     * Only IOException is caught, so HTTP or parsing errors from updatePaymentDate reach the
     * caller.
     */
    suspend fun updatePaymentData(
        deviceId: String,
        paymentType: String,
        paymentDate: String,
    ) {
        try {
            val userService = checkUserService()
            val response = userService.updatePaymentDate(deviceId, paymentType, paymentDate)
            Log.d(TAG, "Update Payment Method $response")
        } catch (e: IOException) {
            handleNetworkError("Error Update Payment Method", e)
        }
    }

    /**
     * Reports the outcome of a payment attempt. Failures other than IOException propagate to the
     * caller.
     */
    suspend fun sendPaymentLogs(
        deviceId: String,
        paymentStatus: String,
        paymentResponse: String,
    ) {
        try {
            val userService = checkUserService()
            val response = userService.sendLogsPayment(deviceId, paymentStatus, paymentResponse)
            Log.d(TAG, "Update Payment Method $response")
        } catch (e: IOException) {
            handleNetworkError("Error Update Payment Method", e)
        }
    }

    /**
     * Returns null on every handled failure, so a null result means the expiry could not be read,
     * not that none exists.
     */
    suspend fun deviceExpiry(deviceId: String): Expiry? {
        return try {
            val userService = checkUserService()
            val response = userService.getExpiryDate(deviceId)
            Log.d(TAG, "ExpiryDate0 Info Date $response")
            response

        } catch (e: IOException) {
            // Logged twice on network failure: once under TAG and once through handleNetworkError.
            Log.e(TAG, "Network error: ${e.message}")
            handleNetworkError("Error ExpiryDate0 Info Date", e)
            null
        } catch (e: HttpException) {
            Log.e(TAG, "HTTP error: ${e.message()}")
            null
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error: ${e.message}")
            null
        }

    }

    /**
     * Declared nullable, but every handled failure returns "". Null can appear only if the service
     * itself yields null.
     */
    suspend fun getInstallDays(deviceId: String): String? {
        return try {
            val userService = checkUserService()
            userService.getInstallDays(deviceId)

        } catch (e: IOException) {
            handleNetworkError("Error making getInstallDays API call", e)
            ""
        } catch (e: HttpException) {
            Log.e(TAG, "HTTP error: ${e.message()}")
            ""
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error: ${e.message}")
            ""
        }
    }

    /**
     * The survey record is sent as the body alongside the device id and name; only IOException is
     * handled.
     */
    suspend fun sendSurveyData(surveyRecord: SurveyRecord, deviceId: String, deviceName: String) {
        try {
            val userService = checkUserService()
            val response = userService.sendSurvey(deviceId, deviceName, surveyRecord)
            Log.d("add Survey ", "Message $response")
        } catch (e: IOException) {
            handleNetworkError("Error making addAllAppsHistory API call", e)
        }
    }

    /**
     * Mirrors sendUserMessage but wraps the text in SendAdminMessage, so it reaches a different
     * endpoint. It handles the same single exception type.
     */
    suspend fun sendAdminMessage(deviceId: String, messageText: String) {
        try {
            val sendMessage = SendAdminMessage(deviceId, messageText)
            val userService = checkUserService()
            val response = userService.sendAdminMessage(sendMessage)

            Log.d(TAG, "send Message response $response")
        } catch (e: IOException) {
            handleNetworkError("Error sending message", e)
        }

    }

    /**
     * Passes all payment fields straight through to the service in the same order; no validation
     * or formatting happens here.
     */
    suspend fun sendPaymentData(
        deviceId: String,
        paymentToken: String,
        paymentDate: String,
        paymentStatus: String,
        expiryDate: String,
        orderId: String,
        paymentId: String,
        responseJson: String,
    ) {
        try {
            val userService = checkUserService()
            val paymentResponse = userService.sendPaymentData(
                deviceId,
                paymentToken,
                paymentDate,
                paymentStatus,
                expiryDate,
                orderId,
                paymentId,
                responseJson
            )
            Log.d(TAG, "Update Payment Method $paymentResponse")
        } catch (e: IOException) {
            handleNetworkError("Error Update Payment Method", e)
        }
    }

    /**
     * The service result is discarded, so success is not reported to the caller.
     */
    suspend fun sendRatingSurvey(deviceId: String, rating: String, survey: String) {
        try {
            val userService = checkUserService()
            userService.sendRatingSurvey(deviceId, rating, survey)

        } catch (e: IOException) {
            handleNetworkError("Error Update Payment Method", e)
        }


    }

    /**
     * On failure it returns a distinct marker string for each kind of error, so callers can tell
     * parsing, network, HTTP and other failures apart from a real flag value.
     */
    suspend fun getRatingFlag(deviceId: String): String {
        return try {
            val userService = checkUserService()
            val response = userService.getRatingFlag(deviceId)
            Log.d(TAG, "Rating Info $response")
            response

        } catch (e: JsonEncodingException) {
            Log.e(TAG, "Error parsing JSON: ${e.message}")
            "ERROR_JSON_PARSING"
        } catch (e: IOException) {
            handleNetworkError("Error Rating Info ", e)
            "ERROR_NETWORK"
        } catch (e: HttpException) {
            Log.e(TAG, "HTTP error: ${e.message()}")
            "ERROR_HTTP"
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error: ${e.message}")
            "ERROR_UNKNOWN"
        }
    }

    suspend fun addNewDevice(
        deviceId: String,
        deviceName: String,
        deviceOS: String,
        inDate: String,
        exDate: String,
        appVersion: String,
        emailAddress: String,
    ): Boolean {
        // Returns true only for a 2xx HTTP status. Non-2xx replies and any thrown exception both
        // give false.
        return try {
            val userService = checkUserService()
            val response = userService.addNewDevice(
                deviceId,
                deviceName,
                deviceOS,
                inDate,
                exDate,
                appVersion,
                emailAddress
            )
            if (response.isSuccessful) {
                // Log the response if successful
                Log.d(TAG, "Device Info Response: ${response.body()}")
                return true
            } else {
                // Handle error response
                Log.e(TAG, "Error: ${response.errorBody()?.string()}")    // Log the error message
                return false
            }
        } catch (e: Exception) {
            // Handle error
            Log.e(TAG, "Api Call Error in Backend: ${e.message}")
            return false
        }
    }

    //Issue message
    suspend fun sendPaymentIssue(deviceId: String, deviceName: String, description: String) {
        // Catches every Exception, so a failed report is only logged.
        try {
            val userService = checkUserService()
            val response = userService.sendPaymentIssue(deviceId, deviceName, description)
            Log.d(TAG, "Payment Error Response $response")
        } catch (e: Exception) {
            Log.e(TAG, "sendPaymentIssue: $e")
        }
    }

    //Payment Check Flag
    suspend fun getPaymentFlag(deviceId: String): String {
        // JSON, network and other failures all return "", so an empty string cannot be told apart
        // from an empty flag sent by the server.
        return try {
            val userService = checkUserService()
            val response = userService.getPayment(deviceId)
            Log.d(TAG, "Payment Info $response")
            response

        } catch (e: JsonEncodingException) {
            Log.e(TAG, "Error parsing JSON: ${e.message}")
            ""
        } catch (e: IOException) {
            handleNetworkError("Error Payment Info", e)
            ""
        } catch (e: Exception) {
            Log.e(TAG, "getPaymentFlag: $e")
            ""
        }
    }

    /**
     * Returns null for any handled failure. JsonEncodingException is checked first because it is a
     * subclass of IOException.
     */
    suspend fun getEventData(deviceId: String): EventData? {
        return try {
            val userService = checkUserService()
            val response = userService.getEventData(deviceId)
            Log.d(TAG, "Event Info: $response")
            response
        } catch (e: JsonEncodingException) {
            Log.e(TAG, "Error parsing JSON: ${e.message}")
            null
        } catch (e: IOException) {
            handleNetworkError("Error fetching Event Data", e)
            null
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error: ${e.message}")
            null
        }
    }

    /**
     * Fire-and-forget: the reply is only logged and just IOException is handled.
     */
    suspend fun updateEventFlag(deviceId: String) {
        try {
            val userService = checkUserService()
            val response = userService.updateEventFlag(deviceId)
            Log.d(TAG, "Send Event flag $response")
        } catch (e: IOException) {
            handleNetworkError("Error setting event flag", e)
        }
    }

    /**
     * Same pattern as updateEventFlag but calls the privacy variant of the endpoint. The log text
     * is identical, so the two cannot be told apart in the logs.
     */
    suspend fun updatePrivacyEventFlag(deviceId: String) {
        try {
            val userService = checkUserService()
            val response = userService.updateEventPrivacyFlag(deviceId)
            Log.d(TAG, "Send Event flag $response")
        } catch (e: IOException) {
            handleNetworkError("Error setting event flag", e)
        }
    }

    companion object {
        /**
         * Shared log tag for most messages in this class; a few calls pass their own tag.
         */
        const val TAG = "BackEndApi"
    }


}
