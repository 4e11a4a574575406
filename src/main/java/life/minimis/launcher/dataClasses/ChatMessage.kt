/*
 * One chat history entry with separate admin and user read flags and an optional image.
 */
package life.minimis.launcher.dataClasses

data class ChatMessage(
    val id: Int,
    val message: String,
    val deviceId: String,
    val sentFrom: String,
    val isAdminRead: Boolean,
    val isUserRead: Boolean,
    val image: String?,
    val createdAt: String,
    val updatedAt: String
)
