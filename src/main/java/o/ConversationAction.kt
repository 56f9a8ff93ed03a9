package o

/**
 * Holds one conversation and passes it to ConversationDataConverterKt.onAction when invoked.
 */
class ConversationAction(private val conversation: ConversationDataConverterKt) : DividerPadding {

    override fun invoke() {

        val companion = ConversationEvent.Companion
        val receiver: ConversationEvent.Companion? = companion

        // The receiver is the event companion, which supplies the holder for this call.
        ConversationDataConverterKt.onAction(conversation, receiver!!.holder(), null)
    }
}
