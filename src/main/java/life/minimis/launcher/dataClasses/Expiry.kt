/*
 * Pairs a review flag with an expiry held as an unparsed String.
 */
package life.minimis.launcher.dataClasses

data class Expiry(val reviewFlag: Boolean, val expiry: String)
