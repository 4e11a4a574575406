/*
 * One app's category match from the categories endpoint; categoryId may be null.
 */
package life.minimis.launcher.dataClasses

data class CategoriesResponse(
    val appName: String,
    val packageName: String,
    val categoryName: String,
    val categoryId: String?
)
