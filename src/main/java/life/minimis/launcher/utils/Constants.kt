/*
 * Holds a fixed reply text and mutable process-wide fields. Their values are not saved, so a
 * process restart brings back these initial values.
 */
package life.minimis.launcher.utils

object Constants {
    val autoMessage = "Hey there, we hear you! We're a small but dedicated dev team that " +
            "genuinely cares about your experience."  +
            " We'll do our best to get back to you within 12 hours"

    var deviceID = " "
    var androidVersion = "18"
    var paymentFlag: String? = ""
    var isSave = false
    var isMusic = false
    var unReadCounter = "0"
}
