/*
 * Immutable pair of a device ID and message text, compared by value.
 */
package life.minimis.launcher.dataClasses

data class SendAdminMessage(val deviceId: String, val message: String)
