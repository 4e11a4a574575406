/*
 * Pairs an app name with its package name; equality compares both fields.
 */
package life.minimis.launcher.dataClasses

data class SendCategories(val appName: String, val packageName: String)
