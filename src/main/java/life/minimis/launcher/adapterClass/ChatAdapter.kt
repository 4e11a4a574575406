/*
 * Shows a fixed list of chat messages, each bound into an ItemMeesageBinding row whose text is
 * aligned and colored by whether the message was sent.
 */
package life.minimis.launcher.adapterClass

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import life.minimis.launcher.R
import life.minimis.launcher.dataClasses.ChatSentMessage
import life.minimis.launcher.databinding.ItemMeesageBinding

class ChatAdapter(private val messages: List<ChatSentMessage>) :
    RecyclerView.Adapter<ChatAdapter.MessageViewHolder>() {

    class MessageViewHolder(val binding: ItemMeesageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = ItemMeesageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        val textMessage = holder.binding.textMessage
        textMessage.text = message.text

        // Rows are recycled, so the opposite alignment rule is removed before the new one is
        // added; otherwise a reused row could carry both START and END rules.
        val params = textMessage.layoutParams as RelativeLayout.LayoutParams
        if (message.isSent) {
            params.removeRule(RelativeLayout.ALIGN_PARENT_START)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
        } else {
            params.removeRule(RelativeLayout.ALIGN_PARENT_END)
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
        }
        textMessage.layoutParams = params
        textMessage.gravity = if (message.isSent) Gravity.END else Gravity.START

        // Sent messages get the skin color and received ones get line_color, resolved through
        // ContextCompat against the view's own context.
        val color = if (message.isSent) R.color.skin else R.color.line_color
        textMessage.setBackgroundColor(ContextCompat.getColor(textMessage.context, color))
    }

    override fun getItemCount(): Int = messages.size
}
