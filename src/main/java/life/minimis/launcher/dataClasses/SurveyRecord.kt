/*
 * Holds six Boolean answers, each followed by its own String text field.
 */
package life.minimis.launcher.dataClasses

/**
 * Twelve positional parameters alternate flag and text, so argument order matters.
 */
data class SurveyRecord(
    val tooExpensive: Boolean, val tooExpensiveText: String,
    val notEnough: Boolean, val notEnoughText: String,
    val foundAnotherApp: Boolean, val foundAnotherAppText: String,
    val dontLike: Boolean, val dontLikeText: String,
    val needFeature: Boolean, val needFeatureText: String,
    val other: Boolean, val otherText: String)
