/*
 * Checks each backend data class in both directions through a Moshi built with no extra adapters.
 * roundTrip serializes the value and compares it with the expected JSON, with both sides parsed
 * into maps so key order and spacing do not matter. It then parses the expected JSON back and
 * compares the result with the original by data class equality. serializeNulls keeps null fields
 * such as categoryId and image in the output, so they match the explicit nulls in the expected
 * text.
 */
package life.minimis.launcher.dataClasses

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The data classes that travel to and from the backend, through the same bare Moshi that Retrofit's converter uses. */
class JsonRoundTripTest {
    private val moshi = Moshi.Builder().build()

    private inline fun <reified T> roundTrip(value: T, json: String) {
        val adapter = moshi.adapter(T::class.java).serializeNulls()
        val asMap = moshi.adapter(Map::class.java)
        // Both sides go through the same Map adapter, so a number such as the id 7 is parsed the
        // same way on each side and still compares equal.
        assertEquals(asMap.fromJson(json), asMap.fromJson(adapter.toJson(value)))
        // Data class equality checks every constructor field, so a field that is dropped or
        // misnamed on reading fails here even when writing matched.
        assertEquals(value, adapter.fromJson(json))
    }

    @Test
    fun eachDataClassThatTravelsKeepsItsFieldsAndNames() {
        roundTrip(SendCategories("YouTube", "com.google.android.youtube"),
            """{"appName":"YouTube","packageName":"com.google.android.youtube"}""")
        roundTrip(CategoriesResponse("Notes", "com.example.notes", "Other", null),
            """{"appName":"Notes","packageName":"com.example.notes","categoryName":"Other","categoryId":null}""")
        // SendMessage is pinned to the key deviceid and SendAdminMessage to deviceId, so renaming
        // either property changes what goes over the wire.
        roundTrip(SendMessage("dev-1", "Hello"), """{"deviceid":"dev-1","message":"Hello"}""")
        roundTrip(SendAdminMessage("dev-1", "Hi"), """{"deviceId":"dev-1","message":"Hi"}""")
        roundTrip(ChatMessage(7, "Hi", "dev-1", "admin", true, false, null, "2025-01-01T10:00:00Z", "2025-01-01T10:05:00Z"),
            """{"id":7,"message":"Hi","deviceId":"dev-1","sentFrom":"admin","isAdminRead":true,"isUserRead":false,""" +
                """"image":null,"createdAt":"2025-01-01T10:00:00Z","updatedAt":"2025-01-01T10:05:00Z"}""")
        roundTrip(Expiry(true, "2025/01/08"), """{"reviewFlag":true,"expiry":"2025/01/08"}""")
        roundTrip(EventData(false, "2025-01-01T10:00:00Z", "3"),
            """{"fbEventFlag":false,"createdAt":"2025-01-01T10:00:00Z","installDays":"3"}""")
        roundTrip(SurveyRecord(true, "price", false, "", false, "", true, "colours", false, "", false, ""),
            """{"tooExpensive":true,"tooExpensiveText":"price","notEnough":false,"notEnoughText":"",""" +
                """"foundAnotherApp":false,"foundAnotherAppText":"","dontLike":true,"dontLikeText":"colours",""" +
                """"needFeature":false,"needFeatureText":"","other":false,"otherText":""}""")
    }
}
