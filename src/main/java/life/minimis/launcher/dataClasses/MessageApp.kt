/*
 * Immutable value pairing an app's display name with its package name.
 */
package life.minimis.launcher.dataClasses

data class MessageApp(val name: String, val packageName: String)
