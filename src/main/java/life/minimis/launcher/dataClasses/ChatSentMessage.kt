package life.minimis.launcher.dataClasses

/**
 * text is a CharSequence, so styled spans can be kept, not just plain strings.
 */
data class ChatSentMessage(
    val text: CharSequence,
    val isSent: Boolean // true for sent, false for received
)
