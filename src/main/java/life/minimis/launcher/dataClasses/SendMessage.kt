/*
 * Holds device ID and message text; the field is named deviceid, lowercase.
 */
package life.minimis.launcher.dataClasses

data class SendMessage(val deviceid: String, val message: String)
