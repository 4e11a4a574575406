/*
 * Holds a quote whose text is stored as an Int, with its author.
 */
package life.minimis.launcher.dataClasses

data class Quote(val text: Int, val author: String)
