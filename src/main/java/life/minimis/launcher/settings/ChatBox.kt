/*
 * Runs a support chat screen between this device and an admin backend, keyed by the device's
 * ANDROID_ID. On start it loads the full history from BackendApis into the in-memory messages list
 * that ChatAdapter renders. It then polls every two seconds, and while the DBHelper unread counter
 * is above zero it fetches history again and appends the entries the user has not read. Sending
 * adds the text to the list locally and posts it to the backend. The first send in this instance
 * also posts Constants.autoMessage and shows a canned reply. Each path appends to the same
 * messages list and then notifies the adapter.
 */
package life.minimis.launcher.settings

import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import life.minimis.launcher.MainActivity
import life.minimis.launcher.R
import life.minimis.launcher.adapterClass.ChatAdapter
import life.minimis.launcher.backend.BackendApis
import life.minimis.launcher.baseActivity.BaseActivity
import life.minimis.launcher.dataBase.DBHelper
import life.minimis.launcher.dataClasses.ChatMessage
import life.minimis.launcher.dataClasses.ChatSentMessage
import life.minimis.launcher.databinding.ActivityChatBoxBinding
import life.minimis.launcher.utils.Constants
import java.util.Locale

class ChatBox : BaseActivity() {
    private lateinit var binding: ActivityChatBoxBinding
    private lateinit var adapter: ChatAdapter
    /**
     * Backing list handed to ChatAdapter; rows are only appended, so each new row sits at index
     * size - 1.
     */
    private val messages = mutableListOf<ChatSentMessage>()
    /**
     * Guards the one-time auto message and canned reply; it lives only in this activity instance.
     */
    private var firstMessageSent = false
    /**
     * Filled in onCreate; if it is null, history loading, unread checks and sendMessageToAdmin do
     * nothing.
     */
    private var androidId: String? = null
    private val dbHelper by lazy { DBHelper(this) }
    private val backendApis by lazy { BackendApis() }
    /**
     * The no-argument constructor binds to the creating thread's looper, here the UI thread, so
     * the poll runs on the main thread.
     */
    private val handler = Handler()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBoxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            androidId = Settings.Secure.getString(
                contentResolver, Settings.Secure.ANDROID_ID
            )

            //starting periodic checks for new message
            handler.postDelayed(object : Runnable {
                override fun run() {
                    // getUnreadCounter returns a string; parseInt throws NumberFormatException if
                    // it is not numeric.
                    if (Integer.parseInt(dbHelper.getUnreadCounter()) > 0) {
                        checkForUnreadMessages()
                    }
                    // The runnable re-posts itself, so the check repeats every 2000 ms until
                    // onDestroy removes it.
                    handler.postDelayed(this, 2000)
                }
            }, 2000)

            //fetching chat history from admin
            lifecycleScope.launch {
                // Without an ID the coroutine ends here and the visibility switch below never
                // runs.
                val id = androidId ?: return@launch
                // Being offline and a failed call both give an empty list, so the screen still
                // leaves the loading state.
                val chatHistory: List<ChatMessage> = if (MainActivity.isInternetAvailable(this@ChatBox)) {
                    try {
                        backendApis.chatHistory(id)
                    } catch (_: Exception) {
                        emptyList()
                    }
                } else {
                    emptyList()
                }

                if (chatHistory.isNotEmpty()) {
                    // Only the counter in Constants is zeroed here; the DBHelper counter is left
                    // as it is.
                    Constants.unReadCounter = "0"
                    sentMessage.visibility = View.VISIBLE
                    loading.visibility = View.INVISIBLE

                    // An entry with sentFrom == "user" goes on the user's side; any other value
                    // goes on the admin's side.
                    chatHistory.forEach {
                        if (it.sentFrom == "user") {
                            sendMessage(it.message, true)
                        } else {
                            sendMessage(it.message, false)
                        }
                    }
                } else {
                    sentMessage.visibility = View.VISIBLE
                    loading.visibility = View.INVISIBLE
                }
            }

            // The adapter shares the messages list, so later appends only need a notify call.
            adapter = ChatAdapter(messages)
            recyclerView.layoutManager = LinearLayoutManager(this@ChatBox)
            recyclerView.adapter = adapter

            // User Send message one by one
            sentMessage.setOnEditorActionListener { _, actionId, _ ->
                val message = sentMessage.text.toString().trim()
                // Only the IME send action is consumed by returning true; other actions return
                // false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (MainActivity.isInternetAvailable(this@ChatBox)) {
                        if (message.isNotEmpty()) {
                            // The message is shown and the field cleared before the network send
                            // starts.
                            sendMessageFromUser(message)
                            sendMessageToAdmin(message)
                        }
                    } else {
                        // Offline, the typed text stays in the field, because only
                        // sendMessageFromUser clears it.
                        Toast.makeText(applicationContext, "No internet", Toast.LENGTH_SHORT).show()
                    }
                    true
                } else false
            }
        }
    }


    /**
     * isSent is true for messages sent by the user and false for the other side. After the add,
     * size - 1 is the new row.
     */
    private fun sendMessage(message: String, isSent: Boolean) {
        messages.add(ChatSentMessage(message, isSent))
        adapter.notifyItemInserted(messages.size - 1)
        binding.recyclerView.smoothScrollToPosition(messages.size - 1)
    }

    /**
     * Shows the user's own message and clears the input. On the first call only, it also posts
     * Constants.autoMessage, checks for replies and adds the canned response.
     */
    private fun sendMessageFromUser(message: String) {
        messages.add(ChatSentMessage(message, true))
        adapter.notifyItemInserted(messages.size - 1)
        binding.sentMessage.text.clear()
        binding.recyclerView.smoothScrollToPosition(messages.size - 1)

        // Example: "Hi there" becomes "hi there" before it is passed to generateAutoResponse.
        val lowercaseMessage = message.lowercase(Locale.ROOT)
        if (!firstMessageSent) {
            lifecycleScope.launch {
                if (MainActivity.isInternetAvailable(this@ChatBox)) {
                    // A rejected request is only logged, as in sendMessageToAdmin.
                    try {
                        backendApis.sendAdminMessage(
                            androidId.toString(),
                            Constants.autoMessage
                        )
                    } catch (e: Exception) {
                        Log.e("ChatBox", "Api call Error ${e.message}")
                    }
                }
                checkForUnreadMessages()
            }
            generateAutoResponse(lowercaseMessage)
            // The flag is set right after the launch, not inside the coroutine, so a quick second
            // send does not repeat the auto message.
            firstMessageSent = true
        }
    }


    /**
     * The reply is chosen by whether the text contains "hi", and it is added as an admin-side row
     * through sendMessage.
     */
    private fun generateAutoResponse(userMessage: String) {
        val response = when {
            userMessage.contains("hi", ignoreCase = true) -> "Hey there, we hear you! We're a small but dedicated dev team that genuinely cares about your experience. We'll do our best to get back to you within 12 hours"
            else -> "Hey there, we hear you! We're a small but dedicated dev team that genuinely cares about your experience. We'll do our best to get back to you within 12 hours"
        }
        sendMessage(response, false)
    }

    /**
     * Fetches history only while the DBHelper counter is positive. If the device is online and the
     * result is not empty, it marks everything read on the backend, zeroes the local counter and
     * appends the entries whose isUserRead is false.
     */
    private fun checkForUnreadMessages() {
        androidId?.let { androidId ->
            lifecycleScope.launch {
                var chatHistory: List<ChatMessage> = emptyList()
                if (Integer.parseInt(dbHelper.getUnreadCounter()) > 0) {
                    chatHistory = if (MainActivity.isInternetAvailable(this@ChatBox)) {
                        try {
                            backendApis.chatHistory(androidId)
                        } catch (_: Exception) {
                            emptyList()
                        }
                    } else {
                        emptyList()
                    }
                }
                if (MainActivity.isInternetAvailable(this@ChatBox) && chatHistory.isNotEmpty()) {
                    // The filter runs on the list as fetched, before setReadAllMessage changes the
                    // backend state.
                    val unreadMessages =
                        chatHistory.filter { !it.isUserRead }

                    try {
                        backendApis.setReadAllMessage(androidId)
                        // This runs only if setReadAllMessage returns normally, so a failure
                        // leaves the counter positive and the next poll tries again.
                        dbHelper.updateUnreadCounter("0")
                    } catch (_: Exception) {
                        Log.e("ChatBox", "Api call Error")
                    }
                    unreadMessages.forEach {
                        if (it.sentFrom == "user") {
                            sendMessage(it.message, true)
                        } else {
                            sendMessage(it.message, false)
                        }
                    }


                    adapter.notifyDataSetChanged()
                    // scrollToPosition jumps to the last row without animation, unlike the smooth
                    // scroll in sendMessage.
                    binding.recyclerView.scrollToPosition(messages.size - 1)
                }
            }
        }
    }


    /**
     * Posts the text on GlobalScope, so the call is not tied to this activity's lifecycle;
     * failures are only logged.
     */
    private fun sendMessageToAdmin(message: String) {
        androidId?.let {
            GlobalScope.launch {
                try {
                    backendApis.sendUserMessage(
                        deviceId = it, message
                    )
                    Log.d("ChatBox", "Message Sent to Admin")
                } catch (e: Exception) {
                    Log.e("ChatBox", "Api call Error ${e.message}")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message, which stops the poll loop.
        handler.removeCallbacksAndMessages(null)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the backward enter and exit animations after the inherited back handling has run.
        overridePendingTransition(
            R.anim.custom_onbackward_enter, R.anim.custom_onbackward_exit
        )
    }


}
