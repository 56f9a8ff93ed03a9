package o

/** Whether the conversation (chat) service the service locator holds as conversationService is on. */
interface ConversationFeature {
    fun isEnabled(): Boolean
}
