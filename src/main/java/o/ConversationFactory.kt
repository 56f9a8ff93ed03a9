package o

import androidx.fragment.app.Fragment

/**
 * Opens the default conversation, or builds the conversation screen for a message
 * (ConfigurationReader.conversationFactory).
 */
interface ConversationFactory {
    fun openDefaultConversation(transition: TransitionType)

    fun createRequest(message: String, send: Boolean): Fragment
}
