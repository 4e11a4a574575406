/*
 * Declares the app's Retrofit HTTP API, keyed mostly by the device ID in the URL path. It covers
 * device registration, payment flags and logs, expiry and rating flags, surveys, support chat and
 * app-category lookups. Scalar details travel as URL query parameters, while lists and records
 * travel as request bodies. Suspend methods that return a body type throw on a non-2xx response.
 * addNewDevice instead returns the whole Response so the caller can read the status itself.
 * Methods with no return type discard the reply body.
 */
package life.minimis.launcher.backend

import life.minimis.launcher.dataClasses.CategoriesResponse
import life.minimis.launcher.dataClasses.ChatMessage
import life.minimis.launcher.dataClasses.EventData
import life.minimis.launcher.dataClasses.Expiry
import life.minimis.launcher.dataClasses.SendAdminMessage
import life.minimis.launcher.dataClasses.SendCategories
import life.minimis.launcher.dataClasses.SendMessage
import life.minimis.launcher.dataClasses.SurveyRecord

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    /**
     * Sends the device's details as query parameters on a POST with no body. Every value is a
     * non-null String, so Retrofit always includes each parameter.
     */
    @POST("/id/info/{deviceId}")
    suspend fun deviceDetails(
        @Path("deviceId") deviceId: String,
        @Query("deviceName") deviceName: String,
        @Query("deviceOS") deviceOS: String,
        @Query("installDate") installDate: String,
        @Query("expiryDate") expiryDate: String,
        @Query("appVersion") appVersion: String
    )

    /**
     * Returns Response<Any>, so an HTTP error reaches the caller as a status code rather than an
     * exception.
     */
    @PUT("/api/update/email_address/{deviceId}")
    suspend fun addNewDevice(
        @Path("deviceId") deviceId: String,
        @Query("deviceName") deviceName: String,
        @Query("deviceOS") deviceOS: String,
        @Query("installDate") installDate: String,
        @Query("expiryDate") expiryDate: String,
        @Query("appVersion") appVersion: String,
        @Query("emailAddress") emailAddress: String,
    ): Response<Any>

    /**
     * The reply is read as a plain String, and callers must interpret the flag text themselves.
     */
    @GET("/id/paymentFlag/{deviceId}")
    suspend fun getPayment(
        @Path("deviceId") deviceId: String,
    ): String

    @POST("/id/paymentResponse/{deviceId}")
    suspend fun sendLogsPayment(
        @Path("deviceId") deviceId: String,
        @Query("paymentStatus") paymentStatus: String,
        @Query("paymentResponse") paymentResponse: String,
    )

    @GET("/get/creation/{deviceId}")
    suspend fun getEventData(
        @Path("deviceId") deviceId: String,
    ): EventData

    /**
     * The empty PUT carries only the device ID.
     */
    @PUT("/update/FBflag/{deviceId}")
    suspend fun updateEventFlag(
        @Path("deviceId") deviceId: String,
    )


    @GET("/get/expiry/review/{deviceId}")
    suspend fun getExpiryDate(
        @Path("deviceId") deviceId: String,
    ): Expiry

    @PUT("/update/expiry/review/{deviceId}")
    suspend fun updateEventPrivacyFlag(
        @Path("deviceId") deviceId: String,
    )

    @GET("/id/installdays/{deviceId}")
    suspend fun getInstallDays(
        @Path("deviceId") deviceId: String,
    ): String


    /**
     * Without a leading slash this path resolves relative to the base URL's path instead of the
     * host root; the same holds for getRatingFlag and the chat endpoints.
     */
    @PUT("id/paymentDate/{deviceId}")
    suspend fun updatePaymentDate(
        @Path("deviceId") deviceId: String,
        @Query("paymentType") paymentType: String,
        @Query("paymentDate") paymentDate: String
    )

    @GET("user/rating/{deviceId}")
    suspend fun getRatingFlag(
        @Path("deviceId") deviceId: String
    ): String

    /**
     * The survey text goes out under the query name servey, as written.
     */
    @POST("/user/rating/{deviceId}")
    suspend fun sendRatingSurvey(
        @Path("deviceId") deviceId: String,
        @Query("rating") rating: String,
        @Query("servey") servey: String,
    )

    /**
     * The survey record is serialized as the JSON body, and the device name rides along as a query
     * parameter.
     */
    @POST("/user/servey/{deviceId}")
    suspend fun sendSurvey(
        @Path("deviceId") deviceId: String,
        @Query("deviceName") deviceName: String,
        @Body surveyRecord: SurveyRecord,
    )

    /**
     * The value passed as deviceOS is sent under the query name description.
     */
    @POST("/api/payment/issues/{deviceId}")
    suspend fun sendPaymentIssue(
        @Path("deviceId") deviceId: String,
        @Query("deviceName") deviceName: String,
        @Query("description") deviceOS: String,
    )
    /**
     * Returns the whole chat history, deserialized into ChatMessage objects.
     */
    @GET("user/chat/{deviceId}")
    suspend fun getChatHistory(
        @Path("deviceId") deviceId: String
    ): List<ChatMessage>

    // Get the unread message counter
    @GET("user/chat/unreadcounter/{deviceId}")
    suspend fun getUnreadMessages(
        @Path("deviceId") deviceId: String
    ): String

    // Mark messages as read
    @PUT("user/chat/{deviceId}")
    suspend fun setReadMessage(
        @Path("deviceId") deviceId: String
    ): String

    // Send a new message
    @POST("user/chat")
    suspend fun sendMessage(
        @Body request: SendMessage
    ): String

    // Send a new message to the admin chat
    @POST("/admin/chat/")
    suspend fun sendAdminMessage(
        @Body request: SendAdminMessage
    ): String

    /**
     * Posts the list of installed apps and receives one CategoriesResponse per app the server
     * recognizes.
     */
    @POST("/all-apps-categories")
    suspend fun getAllCategories(
        @Body dataList: List<SendCategories>
    ): List<CategoriesResponse>

    /**
     * Replaces the stored app list for this device, because PUT sends the full list each time.
     */
    @PUT("/all-apps-list/{deviceId}")
    suspend fun addAllAppsHistory(
        @Path("deviceId") deviceId: String,
        @Body dataList: List<SendCategories>
    ): String

    /**
     * The paymentData argument is sent as paymentDate. The whole responseJson text is URL-encoded
     * into the query string rather than sent as a body.
     */
    @POST("/api/id/paymenttoken/{deviceId}")
    suspend fun sendPaymentData(
        @Path("deviceId") deviceId: String,
        @Query("paymentToken") paymentToken: String,
        @Query("paymentDate") paymentData: String,
        @Query("paymentStatus") paymentStatus: String,
        @Query("expiryDate") expiryDate: String,
        @Query("orderId") orderId: String,
        @Query("paymentId") paymentId: String,
        @Query("responseJson") responseJson: String,
    )
}
