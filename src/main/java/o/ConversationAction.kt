package o

/**
 * Holds one conversation and passes it to ConversationDataConverterKt.onAction when invoked.
 */
class ConversationAction(private val conversation: ConversationDataConverterKt) : DividerPadding {

    override fun invoke() {

        val companion = ConversationEvent.Companion
        val receiver: ConversationEvent.Companion? = null

        // The receiver is always null here, so this call throws a NullPointerException.
        ConversationDataConverterKt.onAction(conversation, receiver!!.holder(), null)
    }
}
