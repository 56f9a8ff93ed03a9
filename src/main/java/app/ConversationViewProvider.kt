package app

import androidx.fragment.app.Fragment

/**
 * Builds one view for a conversation's screen from the given message, or null when it has none
 * for it.
 */
interface ConversationViewProvider {
    fun createView(conversation: Conversation, message: Any?, fragment: Fragment): PrioritizedView?
}
