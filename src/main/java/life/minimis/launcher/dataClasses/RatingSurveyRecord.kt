/*
 * Holds three Boolean answers, each paired with text, plus an emailShare flag.
 */
package life.minimis.launcher.dataClasses

data class RatingSurveyRecord(
    val bug: Boolean, val bugText: String,
    val needFeature: Boolean, val needFeatureText: String,
    val other: Boolean, val otherText: String,
    val emailShare: Boolean
)
