/*
 * Result of getEventData, with the install-day count kept as text.
 */
package life.minimis.launcher.dataClasses

data class EventData(
    val fbEventFlag: Boolean,
    val createdAt: String,
    val installDays: String,
)
